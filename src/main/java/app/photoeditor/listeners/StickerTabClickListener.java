/*
 * Handles a click on a sticker category tab. It marks that tab as selected in the CategoryAdapter
 * and fills the sticker list with a new StickerAdapter for the tab's FlagGroup.
 */
package app.photoeditor.listeners;

import android.view.View;

import app.model.FlagGroup;

import com.jalrolin.photoeditor.activities.StrickerListActivity;

public class StickerTabClickListener implements View.OnClickListener {
    public final StrickerListActivity.CategoryAdapter adapter;
    public final int index;
    public final FlagGroup group;

    public StickerTabClickListener(StrickerListActivity.CategoryAdapter categoryAdapter, int position, FlagGroup model) {
        this.adapter = categoryAdapter;
        this.index = position;
        this.group = model;
    }

    @Override
    public void onClick(View view) {
        StrickerListActivity.CategoryAdapter categoryAdapter = this.adapter;
        // Setting the index alone does not redraw anything. notifyDataSetChanged() rebinds every
        // tab so that the highlight moves to the clicked one.
        categoryAdapter.selectedIndex = this.index;
        categoryAdapter.notifyDataSetChanged();
        StrickerListActivity activity = this.adapter.activity;
        // A new StickerAdapter is created on every click, even when the same tab is clicked again.
        activity.stickerList.setAdapter(activity.new StickerAdapter(activity, this.group));
    }
}
