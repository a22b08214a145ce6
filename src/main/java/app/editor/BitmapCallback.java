/*
 * Receives a processed bitmap from EffectFragment, shows it in the preview image view and keeps it
 * as the PreviewFragment's current bitmap.
 */
package app.editor;

import android.graphics.Bitmap;

public class BitmapCallback implements EffectFragment.BitmapListener {
    public final PreviewFragment owner;

    public BitmapCallback(PreviewFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onBitmapReady(Bitmap processedBitmap) {
        owner.previewImage.setImageBitmap(processedBitmap);
        owner.currentBitmap = processedBitmap;
    }
}
