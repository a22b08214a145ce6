/*
 * Changes the frame bitmap drawn by the mirror view when a list item is picked. The old bitmap is
 * recycled and cleared. Position 0 leaves no frame, and any other position decodes the resource id
 * at that index of FrameData.mirrorFrameIds.
 */
package app.photoeditor.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.adapters.ColorAdapter;
import com.photo.core.utils.FrameData;

import com.jalrolin.photoeditor.activities.MirrorNewActivity;

public class ResourceSelectListener implements ColorAdapter.ItemSelectListener {
    private final MirrorNewActivity activity;

    public ResourceSelectListener(MirrorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        MirrorNewActivity.MirrorView view = activity.mirrorView;
        Bitmap bitmap = view.frameBitmap;
        // Recycling first frees the old pixels before a new decode. Nulling the field keeps the
        // view from drawing a recycled bitmap when position is 0.
        if (bitmap != null && !bitmap.isRecycled()) {
            view.frameBitmap.recycle();
            view.frameBitmap = null;
        }
        if (position != 0) {
            // A non-zero position must be a valid index into mirrorFrameIds.
            view.frameBitmap = BitmapFactory.decodeResource(view.getResources(), FrameData.mirrorFrameIds[position]);
        }
        view.postInvalidate();
    }
}
