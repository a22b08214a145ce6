package app.collage.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Base adapter with empty defaults. A count of 0 means a plain instance shows nothing.
 */
public class BaseIconAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Default implementation; subclasses override it.
     *
     * @return 0 by default
     */
    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Default implementation; subclasses create their own holder.
     *
     * @param parent   the parent view group
     * @param viewType the view type
     * @return null by default
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * This method intends to fill the views with data, called for each element generated
     * in {@link BaseIconAdapter#onCreateViewHolder(ViewGroup, int)}
     *
     * @param holder   as generic
     * @param position Current position according to the loop
     */

    @Override
    public void onBindViewHolder(VH holder, int position) {

    }

    /**
     * This does nothing here; IconAdapter overrides it to reset the selection.
     */
    public void clearSelection() {

    }
}
