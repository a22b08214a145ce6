/*
 * Closes a text editing session on the mirror screen. On load, each text sticker has
 * computeInverse called with the mirror view's transformMatrix. The list is then stored,
 * textEditingDone is set, the text overlay is removed and the view redraws. On cancel, only the
 * flag, the overlay removal and the redraw happen.
 */
package app.photoeditor.listeners;

import android.widget.RelativeLayout;

import app.text.model.TextListCallback;
import app.text.model.TextSticker;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.activities.MirrorNewActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class MirrorListCallback implements TextListCallback {
    private final MirrorNewActivity activity;

    public MirrorListCallback(MirrorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(ArrayList<TextSticker> arrayList) {
        Iterator<TextSticker> it = arrayList.iterator();
        while (it.hasNext()) {
            // Runs before the list is handed to the activity, so every stored sticker has already
            // been given the current transformMatrix.
            it.next().computeInverse(activity.mirrorView.transformMatrix);
        }
        MirrorNewActivity mirrorNewActivity = activity;
        // The passed list itself is stored, so later changes to it are seen by the activity.
        mirrorNewActivity.textStickers = arrayList;
        mirrorNewActivity.textEditingDone = true;
        // mirrorLayout is looked up from the layout id if it is not yet set; onCancel has no such
        // lookup and needs it already set.
        if (mirrorNewActivity.mirrorLayout == null) {
            mirrorNewActivity.mirrorLayout = (RelativeLayout) mirrorNewActivity.findViewById(R.id.layout_mirror_activity);
        }
        MirrorNewActivity owner = activity;
        owner.mirrorLayout.removeView(owner.textOverlayView);
        activity.mirrorView.postInvalidate();
    }

    @Override
    public void onCancel() {
        MirrorNewActivity mirrorNewActivity = activity;
        mirrorNewActivity.textEditingDone = true;
        mirrorNewActivity.mirrorLayout.removeView(mirrorNewActivity.textOverlayView);
        activity.mirrorView.postInvalidate();
    }
}
