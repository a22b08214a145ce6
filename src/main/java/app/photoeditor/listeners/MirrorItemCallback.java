/*
 * Callback bound to one sticker view and its bitmap. It keeps the mirror activity's sticker-view
 * list and sticker-bitmap list in step. Removing drops both entries and the view from
 * mirrorLayout. Bringing to front moves both to the ends of their lists. Editing moves the in-edit
 * flag from the current sticker to the touched one.
 */
package app.photoeditor.listeners;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.model.StickerItem;

import com.jalrolin.photoeditor.activities.MirrorNewActivity;

public class MirrorItemCallback implements StickerItem.StickerViewListener {
    /**
     * The sticker this callback was made for; onRemove acts on it, while the other two callbacks
     * use their argument.
     */
    private final StickerItem adView;
    private final MirrorNewActivity activity;
    private final Bitmap bitmap;

    public MirrorItemCallback(MirrorNewActivity activity, StickerItem stickerItem, Bitmap bitmap) {
        this.activity = activity;
        this.adView = stickerItem;
        this.bitmap = bitmap;
    }

    @Override
    public void onRemove() {
        MirrorNewActivity.getStickerViews(activity).remove(adView);
        MirrorNewActivity.getStickerBitmaps(activity).remove(bitmap);
        activity.mirrorLayout.removeView(adView);
    }

    @Override
    public void onBringToFront(StickerItem stickerItem) {
        int indexOf = MirrorNewActivity.getStickerViews(activity).indexOf(stickerItem);
        // Already last in the list means already frontmost, so nothing is moved.
        if (indexOf == MirrorNewActivity.getStickerViews(activity).size() - 1) {
            return;
        }
        ImageView remove = (StickerItem) MirrorNewActivity.getStickerViews(activity).remove(indexOf);
        // The tag becomes the list size after removal, which is the index the view takes when
        // added back. With 4 views, moving index 1 tags it 3 and reinserts it at index 3.
        remove.setTag(Integer.valueOf(MirrorNewActivity.getStickerViews(activity).size()));
        MirrorNewActivity.getStickerViews(activity).add(MirrorNewActivity.getStickerViews(activity).size(), remove);
        // The bound bitmap, not one looked up from stickerItem, is the one moved to the end of the
        // bitmap list.
        MirrorNewActivity.getStickerBitmaps(activity).remove(bitmap);
        MirrorNewActivity.getStickerBitmaps(activity).add(bitmap);
    }

    @Override
    public void onEdit(StickerItem stickerItem) {
        // getCurrentSticker must return non-null here, since setInEdit is called on it before it
        // is replaced.
        MirrorNewActivity.getCurrentSticker(activity).setInEdit(false);
        MirrorNewActivity.setCurrentSticker(activity, stickerItem);
        MirrorNewActivity.getCurrentSticker(activity).setInEdit(true);
    }
}
