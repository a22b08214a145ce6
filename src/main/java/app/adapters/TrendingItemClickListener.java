/*
 * Handles a swatch tap by notifying the listener before updating the adapter's selection, so the
 * callback still sees the previous selectedPosition.
 */
package app.adapters;

import android.view.View;

public class TrendingItemClickListener implements android.view.View.OnClickListener {
    public final TrendingAdapter adapter;
    public final int position;

    public TrendingItemClickListener(TrendingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemSelected(position);
        adapter.selectedPosition = position;
        adapter.selectionEnabled = true;
        adapter.notifyDataSetChanged();
    }

}
