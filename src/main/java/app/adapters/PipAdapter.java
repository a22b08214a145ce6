/*
 * Shows picture-in-picture frame swatches. Each card's background is a colors entry used as a
 * resource id. Binding attaches a PipItemClickListener carrying the position, and that listener
 * does the frame work. The adapter keeps no selection state.
 */
package app.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolin.photoeditor.R;

public class PipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public int[] colors;
    public Context context;
    public final PipAdapterListener listener;
    public LayoutInflater inflater;

    public PipAdapter(Context context, int[] colors, final PipAdapterListener listener)
    {
        this.colors = colors;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount()
    {
        return colors.length;
    }

    private class PipViewHolder extends RecyclerView.ViewHolder {


        public CardView card;

        public PipViewHolder(View view) {
            super(view);
            card = (CardView) view.findViewById(R.id.image_icon);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.pip_item, parent, false);
        return new PipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        PipViewHolder viewHolder = (PipViewHolder) holder;
        int color = colors[position];
        // colors entries are resource ids for setBackgroundResource, not ARGB values.
        viewHolder.card.setBackgroundResource(color);

        // The click is registered on the card, so taps elsewhere in the row do nothing.
        viewHolder.card.setOnClickListener(new PipItemClickListener(this, position));
    }

    /**
     * This interface has no methods; PipItemClickListener casts the instance to
     * PipActivityCallback.
     */
    public interface PipAdapterListener {}

}
