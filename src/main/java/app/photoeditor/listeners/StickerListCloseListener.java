/*
 * Closes the sticker list screen when clicked, with no result set by this listener.
 */
package app.photoeditor.listeners;

import android.view.View;

import com.jalrolin.photoeditor.activities.StrickerListActivity;

public class StickerListCloseListener implements View.OnClickListener {
    public final StrickerListActivity activity;

    public StickerListCloseListener(StrickerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
