/*
 * Finishes sticker picking: it returns the selected stickers to the caller as an activity result,
 * or keeps the screen open with a message when none is selected.
 */
package app.photoeditor.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jalrolin.photoeditor.activities.StrickerListActivity;

public class StickerDoneClickListener implements View.OnClickListener {
    public final StrickerListActivity activity;

    public StickerDoneClickListener(StrickerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Needs the category adapter to exist. getSelectedStickers() is called again for the
        // extra, so the count and the list sent both come from the adapter's current state.
        if (StrickerListActivity.getCategoryAdapter(this.activity).getSelectedStickers().size() > 0) {
            Intent in = new Intent();
            in.putExtra("imgSticker", StrickerListActivity.getCategoryAdapter(this.activity).getSelectedStickers());
            // RESULT_OK with the "imgSticker" extra is what the calling activity receives. The
            // return then skips the toast below.
            this.activity.setResult(Activity.RESULT_OK, in);
            this.activity.finish();
            return;
        }
        // An empty selection leaves the activity open and sets no result.
        Toast.makeText(this.activity, "Please select at least one stricker", Toast.LENGTH_SHORT).show();
    }
}
