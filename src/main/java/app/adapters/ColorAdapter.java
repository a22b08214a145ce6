/*
 * Shows a row of color swatches with one highlighted selection. Each swatch's card takes a colors
 * entry as its background resource, and the row's root view takes either selectedBackground or
 * defaultBackground. The selection lives in selectedPosition and selectedView and changes in two
 * ways: a tap, handled by onClick, which the adapter registers on every row, or a call to
 * selectPosition. Both ways report the new position to listener. A tap also reports it to
 * itemListener. recyclerView is captured in onAttachedToRecyclerView and must be set before either
 * selection path runs.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolin.photoeditor.R;

/**
 * The lint suppression covers onCreateViewHolder, which inflates the row layout with a null root.
 */
@SuppressLint("InflateParams")
public class ColorAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public RecyclerView recyclerView;
    public ColorSelectListener listener;
    public int[] colors;
    public ItemSelectListener itemListener;
    public int defaultBackground;
    public int selectedBackground;
    /**
     * Starts at 0, so the first swatch is highlighted on first bind until a click or
     * selectPosition changes it.
     */
    public int selectedPosition = 0;
    /**
     * This is the row view last given selectedBackground, so the next selection can reset it to
     * defaultBackground.
     */
    public View selectedView;

    public ColorAdapter(int[] colors, ItemSelectListener listener, int backgroundColor, int color, int cnt) {
        this.colors = colors;
        this.itemListener = listener;
        this.defaultBackground = backgroundColor;
        this.selectedBackground = color;

    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        int color = colors[position];


        // colors entries are passed as resource ids to setBackgroundResource, not as ARGB values.
        holder.card.setBackgroundResource(color);

        // Rows are recycled, so every bind sets one of the two backgrounds; setting only the
        // selected one would let a reused row keep an old highlight.
        if(selectedPosition == position){
            holder.itemView.setBackgroundResource(selectedBackground);
        }
        else{
            holder.itemView.setBackgroundResource(defaultBackground);
        }
    }

    /**
     * Moves the highlight by hand on the views it can reach, then rebinds every row so
     * onBindViewHolder applies the highlight from selectedPosition to the rest.
     */
    public void selectPosition(int position) {
        if (selectedView != null) {
            selectedView.setBackgroundResource(defaultBackground);
        }
        // getChildAt takes an index among the currently laid-out children, so it can return null
        // for a position with no attached child; the null check then skips the direct highlight.
        selectedView = recyclerView.getChildAt(position);
        if (selectedView != null) {
            selectedView.setBackgroundResource(selectedBackground);
        }
        selectedPosition = position;
        this.listener.onItemSelected(selectedPosition);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.lyrebird_library_viewitem, null);
        ColorViewHolder cvh = new ColorViewHolder(inflate);
        ItemSelectListener itemListener = this.itemListener;
        // The adapter itself is the click listener for every row; onClick works out the position
        // from the clicked view.
        inflate.setOnClickListener(this);
        return cvh;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Captured here because selectPosition and onClick both look up rows through this
        // RecyclerView.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        int n = recyclerView.getChildAdapterPosition(view);
        // findViewHolderForAdapterPosition returns null when the old selection is not laid out;
        // that row gets the default background when it is next bound.
        RecyclerView.ViewHolder to_deselect = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
        if (to_deselect != null && to_deselect.itemView != null)
            to_deselect.itemView.setBackgroundResource(defaultBackground);
        selectedPosition = n;
        this.listener.onItemSelected(selectedPosition);
        view.setBackgroundResource(selectedBackground);
        selectedView = view;
        // Unlike selectPosition, a tap does not call notifyDataSetChanged, so only the old and new
        // rows change background here.
        itemListener.onItemSelected(n);
    }

    public interface ItemSelectListener {
        void onItemSelected(int position);
    }

    public interface ColorSelectListener {
        void onItemSelected(int position);
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public CardView card;

        public ColorViewHolder(View view) {
            super(view);
            card = (CardView) view.findViewById(R.id.card_item);
        }
    }

}
