/*
 * Clicks the first entry of the sticker screen's navigation list programmatically, so that its
 * normal click handling runs.
 */
package app.photoeditor.listeners;

import com.jalrolin.photoeditor.activities.StrickerListActivity;

public class StickerFirstItemClickRunnable implements Runnable {
    public final StrickerListActivity activity;

    public StickerFirstItemClickRunnable(StrickerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Position 0 must already have a laid-out view holder. RecyclerView returns null for a
        // position with no bound view, and itemView would then throw.
        StrickerListActivity.getNavRecyclerView(this.activity).findViewHolderForAdapterPosition(0).itemView.performClick();
    }
}
