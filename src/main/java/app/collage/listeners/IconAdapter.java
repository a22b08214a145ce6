/*
 * Shows a row of drawable icons in a RecyclerView and tracks one highlighted item.
 * onBindViewHolder paints each item with selectedColor or normalColor according to
 * selectedPosition. onClick clears the old highlight and reports the click to a SelectionListener,
 * and when selectable it records and paints the new selection. Clicks resolve positions through
 * the RecyclerView captured in onAttachedToRecyclerView. clearSelection resets only the fields and
 * leaves the repainting to the next bind.
 */
package app.collage.listeners;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrolin.photoeditor.R;

@SuppressLint("InflateParams")
public class IconAdapter extends BaseIconAdapter implements View.OnClickListener {
    /**
     * Drawable resource ids; the array length is the item count.
     */
    public int[] iconIds;
    public int selectedColor;
    public int normalColor;
    public boolean indexIcons;
    public SelectionListener listener;
    public View selectedView;
    public boolean selectable;
    public RecyclerView recyclerView;
    /**
     * Starts at 0, so the first item is drawn highlighted until clearSelection sets it to -1.
     */
    public int selectedPosition;

    public IconAdapter(int[] iconIds, SelectionListener listener, int normalColor, int selectedColor,
                       boolean indexIcons, boolean selectable) {
        // These defaults are overwritten by the constructor arguments below.
        this.indexIcons = false;
        this.selectable = true;
        this.iconIds = iconIds;
        this.listener = listener;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.indexIcons = indexIcons;
        this.selectable = selectable;
    }

    @Override
    public int getItemCount() {
        return iconIds.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final IconViewHolder iconHolder = (IconViewHolder) holder;
        iconHolder.iconRes = iconIds[position];
        iconHolder.iconView.setImageResource(iconHolder.iconRes);

        if (selectedPosition == position) {
            iconHolder.itemView.setBackgroundColor(selectedColor);
        } else {
            iconHolder.itemView.setBackgroundColor(normalColor);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without a parent, so layout params on the item's root are ignored; this is what
        // the InflateParams suppression covers.
        View view = inflater.inflate(R.layout.recycler_view_item, null);
        RecyclerView.ViewHolder holder = new IconViewHolder(view, indexIcons);
        // The adapter handles every item click. onClick resolves the position through
        // recyclerView, so onAttachedToRecyclerView must have run first.
        view.setOnClickListener(this);
        return holder;
    }

    /**
     * Does not notify the adapter, so the list changes only after the caller triggers a rebind.
     */
    public void setIconIds(int[] iconIds) {
        this.iconIds = iconIds;
    }

    @Override
    public void clearSelection() {
        selectedView = null;
        selectedPosition = -1;
    }

    @Override
    public void onClick(View view) {
        int position = recyclerView.getChildAdapterPosition(view);
        // The old holder is found only while it is on screen; off-screen items get normalColor
        // when they are next bound.
        RecyclerView.ViewHolder selectedHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
        if (selectedHolder != null && selectedHolder.itemView != null) {
            selectedHolder.itemView.setBackgroundColor(normalColor);
        }

        if (selectedView != null) {
            Log.d("Adapter", "selectedListItem " + position);
        }

        // With indexIcons the listener gets the resource id, otherwise the position; clicking the
        // second of {a, b} passes b or 1.
        if (indexIcons) {
            listener.onItemSelected(iconIds[position]);
        } else {
            listener.onItemSelected(position);
        }

        // When not selectable, the old highlight is still cleared but selectedPosition keeps its
        // previous value.
        if (selectable) {
            selectedPosition = position;
            view.setBackgroundColor(selectedColor);
            selectedView = view;
        }
    }

    public interface SelectionListener {
        void onItemSelected(int index);
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public int iconRes;

        public IconViewHolder(View itemView, boolean centerCrop) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.image_view_collage_icon);
            // indexIcons doubles as the center-crop switch for the icon image.
            if (centerCrop) {
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }


    }
}
