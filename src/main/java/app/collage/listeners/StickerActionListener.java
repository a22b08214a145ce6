/*
 * Keeps the activity's sticker lists in step with actions on one sticker view: removal drops it
 * from the sticker list, the bitmap list and the layout; bring-to-front moves the sticker and this
 * listener's bitmap to the list ends; edit reselects the sticker with edit mode switched off
 * around the selection.
 */
package app.collage.listeners;

import android.graphics.Bitmap;

import app.model.StickerItem;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class StickerActionListener implements StickerItem.StickerViewListener {
    public final CollageActivity activity;
    public final StickerItem stickerView;
    public final Bitmap bitmap;

    public StickerActionListener(CollageActivity activity, StickerItem iv, Bitmap bitmap) {
        this.activity = activity;
        this.stickerView = iv;
        this.bitmap = bitmap;
    }

    @Override
    public void onRemove() {
        CollageActivity.getStickerItems(activity).remove(stickerView);
        CollageActivity.getStickerBitmaps(activity).remove(bitmap);
        activity.mainLayout.removeView(stickerView);
    }

    @Override
    public void onBringToFront(StickerItem stickerView) {
        int index = CollageActivity.getStickerItems(activity).indexOf(stickerView);
        // A sticker already last needs no move.
        if(index == CollageActivity.getStickerItems(activity).size() -1) return;
        StickerItem stk = CollageActivity.getStickerItems(activity).remove(index);
        // The tag is the list size after removal, which is the index the sticker takes; with 4
        // stickers, moving index 1 tags it 3 and appends it at 3.
        stk.setTag(CollageActivity.getStickerItems(activity).size());
        CollageActivity.getStickerItems(activity).add(CollageActivity.getStickerItems(activity).size(), stk);
        // The bitmap held by this listener is moved to the end of the bitmap list as well.
        CollageActivity.getStickerBitmaps(activity).remove(bitmap);
        CollageActivity.getStickerBitmaps(activity).add(bitmap);
    }

    @Override
    public void onEdit(StickerItem stickerView) {
        CollageActivity.getCollageView(activity).setInEdit(false);
        CollageActivity.selectSticker(activity, stickerView);
        CollageActivity.getCollageView(activity).setInEdit(true);
    }
}
