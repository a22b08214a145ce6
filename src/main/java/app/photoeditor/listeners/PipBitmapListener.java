/*
 * Takes a filtered bitmap from the effect fragment and stores it as the PIP activity's
 * originalBitmap. It then redraws the touch image at the opacity bar's alpha, and sets the frame
 * image to a copy of the blend bitmap at the background bar's alpha.
 */
package app.photoeditor.listeners;

import android.graphics.Bitmap;

import app.editor.EffectFragment;

import com.jalrolin.photoeditor.activities.PIPActivity;

public class PipBitmapListener implements EffectFragment.BitmapListener {
    private final PIPActivity activity;

    public PipBitmapListener(PIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        PIPActivity pIPActivity = activity;
        pIPActivity.originalBitmap = bitmap;
        int progress = pIPActivity.seekBarOpacity.getProgress();
        try {
            // Opacity has a floor of 30: progress 12 draws at 30, progress 75 at 75.
            if (progress < 30) {
                PIPActivity.getTouchImage(activity).setImageBitmap(activity.applyAlpha(activity.originalBitmap, 30));
            } else {
                PIPActivity.getTouchImage(activity).setImageBitmap(activity.applyAlpha(activity.originalBitmap, progress));
            }
            // applyAlpha gets a mutable copy of the blend bitmap, not the stored one. Any
            // exception, such as from a null blend bitmap, is printed, and any update not yet made
            // is skipped.
            PIPActivity.getFrameImage(activity).setImageBitmap(activity.applyAlpha(PIPActivity.getBlendBitmap(activity).copy(PIPActivity.getBlendBitmap(activity).getConfig(), true), activity.seekBarBackground.getProgress()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
