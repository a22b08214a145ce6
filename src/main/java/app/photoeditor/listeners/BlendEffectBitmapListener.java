/*
 * Receives the finished bitmap from an EffectFragment and makes it the blend screen's current
 * image.
 */
package app.photoeditor.listeners;

import android.graphics.Bitmap;

import app.editor.EffectFragment;

import com.jalrolin.photoeditor.activities.BlendEffectActivity;

public class BlendEffectBitmapListener implements EffectFragment.BitmapListener {
    public final BlendEffectActivity activity;

    public BlendEffectBitmapListener(BlendEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The field is set before the view is updated, so later code that reads originalBitmap
        // sees the same bitmap the view displays.
        this.activity.originalBitmap = bitmap;
        BlendEffectActivity.getTouchImageView(this.activity).setImageBitmap(this.activity.originalBitmap);
    }
}
