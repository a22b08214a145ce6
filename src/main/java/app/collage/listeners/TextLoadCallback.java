/*
 * Receives the result of loading text stickers. On success each sticker gets its inverse transform
 * against the collage view matrix, the list replaces the activity's text stickers, the text view
 * is removed from the main layout and the collage redraws; on cancel only the flag, removal and
 * redraw happen.
 */
package app.collage.listeners;

import android.widget.RelativeLayout;

import app.text.model.TextListCallback;
import app.text.model.TextSticker;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.collagelib.CollageActivity;

import java.util.ArrayList;

public class TextLoadCallback implements TextListCallback {
    public final CollageActivity activity;
    public TextLoadCallback(CollageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLoaded(ArrayList<TextSticker>textList) {
        for(TextSticker text:textList) {
            text.computeInverse(activity.collageState.viewMatrix);
        }
        activity.textStickers = textList;
        activity.textLoaded = true;
        // The layout is looked up if not yet set, since removeView is called on it next.
        if (activity.mainLayout == null)
            activity.mainLayout = (RelativeLayout) activity.findViewById(R.id.collage_main_layout);

        activity.mainLayout.removeView(activity.textView);

        activity.collageState.postInvalidate();
    }

    @Override
    public void onCancel() {
        activity.textLoaded = true;
        activity.mainLayout.removeView(activity.textView);
        activity.collageState.postInvalidate();
    }
}
