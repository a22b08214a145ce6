/*
 * Switches the collage to the chosen page, wrapping out-of-range indexes, then re-applies the
 * current style and loads that page in the current mode.
 */
package app.collage.listeners;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class PageSelectListener implements IconAdapter.SelectionListener {
    public final CollageActivity activity;

    public PageSelectListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i) {
        activity.collageState.pageIndex = i;
        // With 3 pages, 3 becomes 0 and -1 becomes 2; any index further out also lands on one of
        // those two ends.
        if (activity.collageState.pageIndex >= activity.collageState.pageLists.size())
            activity.collageState.pageIndex = 0;
        if (activity.collageState.pageIndex < 0)
            activity.collageState.pageIndex = activity.collageState.pageLists.size() - 1;
        activity.collageState.setStyle(activity.collageState.style);
        activity.collageState.loadPage(activity.collageState.pageIndex, activity.collageState.mode);
    }
}
