/*
 * Takes a finished bitmap from the effect fragment, stores it as the mirror activity's
 * filteredBitmap and asks the mirror view to redraw.
 */
package app.photoeditor.listeners;

import android.graphics.Bitmap;

import app.editor.EffectFragment;

import com.jalrolin.photoeditor.activities.MirrorNewActivity;

public class MirrorBitmapListener implements EffectFragment.BitmapListener {
    private final MirrorNewActivity activity;

    public MirrorBitmapListener(MirrorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        activity.filteredBitmap = bitmap;
        // postInvalidate may be called off the UI thread.
        activity.mirrorView.postInvalidate();
    }
}
