/*
 * Routes the blend screen's three seek bars by view id and changes the touch image's alpha or
 * rotation directly from the raw progress value. Only changes are handled; start and stop of a
 * drag do nothing.
 */
package app.photoeditor.listeners;

import android.widget.SeekBar;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.activities.BlendEffectActivity;

public class BlendEffectSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BlendEffectActivity activity;

    public BlendEffectSeekBarListener(BlendEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        // The background bar only fetches the main image view and applies no value to it.
        if (id == R.id.seekbar_background) {
            BlendEffectActivity.getMainImageView(this.activity);
        } else if (id != R.id.seekbar_opacity) {
            // Reached for any id other than the opacity bar. Only the size bar acts, and it uses
            // progress as a rotation in degrees, so progress 90 turns the image a quarter turn.
            // Other ids are ignored.
            if (id == R.id.seekbar_size) {
                BlendEffectActivity.getTouchImageView(this.activity).setRotation((float) progress);
            }
        } else {
            // Opacity branch. The main image view may be null and is checked; the touch image view
            // is used without a check.
            if (BlendEffectActivity.getMainImageView(this.activity) != null) {
                // Progress is mapped from 0–255 onto alpha 0–1: progress 255 gives 1.0 (opaque),
                // and 128 gives about 0.502.
                BlendEffectActivity.getMainImageView(this.activity).setAlpha(((float) progress) / 255.0f);
            }
            BlendEffectActivity.getTouchImageView(this.activity).setAlpha(((float) progress) / 255.0f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
