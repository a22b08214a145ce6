/*
 * Reacts to a pick in one icon list by switching a second RecyclerView to the matching icon
 * adapter and showing the options panel, with position 0 reserved for clearing the collage choice.
 */
package app.collage.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class AdapterPageListener implements IconAdapter.SelectionListener {
    public final CollageActivity activity;
    public final RecyclerView recyclerView;

    public AdapterPageListener(CollageActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemSelected(int i) {
        activity.collageState.scrollX = 0;
        if (i == 0) {
            activity.collageState.setCollage(-1);
            return;
        }
        // Position i maps to iconAdapters[i - 1], so position 3 shows the third adapter; an
        // adapter already attached is only cleared and refreshed, not reattached.
        if (activity.iconAdapters.get(i - 1) != recyclerView.getAdapter()) {
            recyclerView.setAdapter(activity.iconAdapters.get(i - 1));
            activity.iconAdapters.get(i - 1).clearSelection();
        } else {
            activity.iconAdapters.get(i - 1).clearSelection();
            activity.iconAdapters.get(i - 1).notifyDataSetChanged();
        }
        activity.optionsView.setVisibility(View.VISIBLE);
    }
}
