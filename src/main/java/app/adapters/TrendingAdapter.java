/*
 * Shows a row of preset swatches and can darken the selected one with a card overlay. Binding sets
 * each layout's background from colors, attaches a TrendingItemClickListener and picks the overlay
 * color. The click listener changes selectedPosition and selectionEnabled, then rebinds.
 */
package app.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolin.photoeditor.R;

public class TrendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int[] colors;
    public Context context;
    public final TrendingSelectListener listener;
    /**
     * When false, no row is darkened even though selectedPosition is 0; the first click turns it
     * on.
     */
    public boolean selectionEnabled;
    public LayoutInflater inflater;
    public int selectedPosition = 0;

    public TrendingAdapter(Context context, int[] colors, boolean selected, TrendingSelectListener listener) {
        this.colors = colors;
        this.context = context;
        this.listener = listener;
        this.selectionEnabled = selected;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.trending_item, parent, false);
        return new TrendingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        TrendingViewHolder viewHolder = (TrendingViewHolder) holder;
        int color = colors[position];
        viewHolder.layout.setBackgroundResource(color);
        // The click is on the layout, not the card that shows the overlay.
        viewHolder.layout.setOnClickListener(new TrendingItemClickListener(this, position));

        // darken the selected item
        if(selectionEnabled && selectedPosition==position){
            // "#B0000000" is black at alpha 0xB0 (176 of 255); the else branch uses fully
            // transparent black, clearing the overlay on recycled rows.
            viewHolder.card.setBackgroundColor(android.graphics.Color.parseColor("#B0000000"));
        } else {
            viewHolder.card.setBackgroundColor(android.graphics.Color.parseColor("#00000000"));
        }

    }

    private class TrendingViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public LinearLayout layout;

        public TrendingViewHolder(View view) {
            super(view);
            card = (CardView) view.findViewById(R.id.image_icon);
            layout = (LinearLayout) view.findViewById(R.id.layout_image);
        }
    }


    public interface TrendingSelectListener {
        void onItemSelected(int position);
    }

}
