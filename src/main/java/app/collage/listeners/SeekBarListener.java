/*
 * Routes seek bar changes to the collage state by seek bar id: roundness, padding of the current
 * page and the size offset update live as the bar moves, while blur is applied only once the user
 * releases the bar.
 */
package app.collage.listeners;

import android.util.Log;
import android.widget.SeekBar;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CollageActivity activity;

    public SeekBarListener(CollageActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();

        if (id == R.id.seekbar_round) {
            // Each live update checks that the collage state exists before using it.
            if (activity.collageState != null)
                activity.collageState.setRoundness((float) progress);
        } else if (id == R.id.seekbar_padding) {
            if (activity.collageState != null)
                activity.collageState.setPadding(activity.collageState.pageIndex, (float) progress);
        } else if (id == R.id.seekbar_size) {
            if (activity.collageState != null) {
                // The raw progress is used as the offset applyMatrix writes into transformMatrix.
                activity.collageState.applyMatrix(activity.collageState.transformMatrix, progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.seekbar_collage_blur) {
            // Progress is divided by 4 and held in [0, 25]; 40 gives 10, 120 gives 30 clamped to
            // 25, and 43 gives 10.75, which the int cast below truncates to 10.
            float rad = (float) seekBar.getProgress() / 4.0f;
            if (rad > 25.0f) rad = 25.0f;
            if (rad < 0.0f) rad = 0.0f;
            Log.e("CollageView", "blur radius " + rad);
            activity.collageState.blur((int) rad, false);
        }
    }
}
