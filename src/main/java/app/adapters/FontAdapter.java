/*
 * Lists fonts by showing a sample text in each font, with a checkbox marking the selected one.
 * Typefaces are loaded once in the constructor, so binding reuses them. Each bind attaches a
 * FontItemClickListener to the text. That listener updates selectedPosition and calls
 * notifyDataSetChanged, which moves the check.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolin.photoeditor.R;

import app.photo.editor.text.FontUtils;

public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public String[] fontNames;
    public Typeface[] typefaces;
    public Context context;
    public final FontAdapterListener listener;
    public LayoutInflater inflater;
    /**
     * Starts at 0, so the first font's checkbox is checked until a click changes it.
     */
    public int selectedPosition = 0;

    public FontAdapter(Context context, String[] fontNames, final FontAdapterListener listener)
    {
        this.context = context;
        this.listener = listener;
        this.fontNames = fontNames;

        // typefaces[i] pairs with fontNames[i], and onBindViewHolder indexes both with the adapter
        // position.
        int n = this.fontNames.length;
        this.typefaces = new Typeface[n];
        for (int i = 0; i < n; i++)
        {
            typefaces[i] = FontUtils.getTypeface(context, this.fontNames[i]);
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount()
    {
        return fontNames.length;
    }

    private class FontViewHolder extends RecyclerView.ViewHolder {


        public TextView text;
        public CheckBox checkBox;

        public FontViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.item_text);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_font);
            checkBox = (CheckBox) view.findViewById(R.id.cb_click);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.row_grid, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        FontViewHolder viewHolder = (FontViewHolder) holder;
        viewHolder.text.setTypeface(typefaces[position]);

        // A new listener per bind captures this row's position; rebinding a recycled row replaces
        // it.
        viewHolder.text.setOnClickListener(new FontItemClickListener(this, position));

        // The checked state is set on every bind so a recycled row never keeps a stale check.
        viewHolder.checkBox.setChecked(selectedPosition == position);

    }


    /**
     * This interface has no methods; FontItemClickListener casts the instance to PanelListener to
     * reach the editing panel.
     */
    public interface FontAdapterListener {
    }
}
