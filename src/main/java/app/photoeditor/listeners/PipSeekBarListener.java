/*
 * Handles progress changes from three PIP seek bars, chosen by view id. The background bar sets
 * the frame image to the blend bitmap at that alpha. The opacity bar sets the touch image's alpha,
 * and the size bar passes a factor to adjustColor. Each path hands over a mutable copy instead of
 * the stored bitmap, and exceptions are printed and dropped.
 */
package app.photoeditor.listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.activities.PIPActivity;
import com.jalrolin.photoeditor.widgets.CustomImageView;

public class PipSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final PIPActivity activity;

    public PipSeekBarListener(PIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        Bitmap adjustColor;
        CustomImageView touchImage;
        // Any other id enters this branch, matches neither inner test and changes nothing.
        if (id != R.id.seekbar_background) {
            try {
                if (id == R.id.seekbar_opacity) {
                    Bitmap copy = activity.originalBitmap.copy(activity.originalBitmap.getConfig(), true);
                    // The same floor of 30 as the bitmap callback: progress 10 gives alpha 30, and
                    // 64 gives 64.
                    if (progress < 30) {
                        PIPActivity.getTouchImage(activity).setImageBitmap(activity.applyAlpha(copy, 30));
                    } else {
                        PIPActivity.getTouchImage(activity).setImageBitmap(activity.applyAlpha(copy, progress));
                    }
                } else if (id == R.id.seekbar_size) {
                    Bitmap copy = activity.originalBitmap.copy(activity.originalBitmap.getConfig(), true);
                    // Progress is turned into progress/100 with a floor of 0.25: 10 gives 0.25 and
                    // 80 gives 0.8. The second argument is always 1.0.
                    if (progress < 25) {
                        adjustColor = PIPActivity.adjustColor(copy, 0.25f, 1.0f);
                        touchImage = PIPActivity.getTouchImage(activity);
                    } else {
                        adjustColor = PIPActivity.adjustColor(copy, progress / 100.0f, 1.0f);
                        touchImage = PIPActivity.getTouchImage(activity);
                    }
                    touchImage.setImageBitmap(adjustColor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (PIPActivity.getTouchImage(activity) == null) {
            // nothing to update without a touch image
        } else {
            // With no blend bitmap there is nothing to copy, so the method returns.
            if (PIPActivity.getBlendBitmap(activity) == null) {
                return;
            }
            try {
                Bitmap copy = PIPActivity.getBlendBitmap(activity).copy(PIPActivity.getBlendBitmap(activity).getConfig(), true);
                PIPActivity.getFrameImage(activity).setImageBitmap(activity.applyAlpha(copy, progress));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
