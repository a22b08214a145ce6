/*
 * Handles a tap on one font row. It marks that row as selected, applies the font to the panel's
 * preview text and input, stores the font name on the panel's text sticker and sets the sticker's
 * paint typeface. It then rebinds the list.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import app.editor.EditorActivity;
import app.editor.PanelListener;
import app.photo.editor.text.FontUtils;
import app.text.model.TextSticker;

public class FontItemClickListener implements android.view.View.OnClickListener
{
    public final FontAdapter adapter;
    public final int position;

    public FontItemClickListener(FontAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        adapter.selectedPosition = position;
        FontAdapter.FontAdapterListener listener = adapter.listener;
        // The adapter must be built with a PanelListener, or this cast throws ClassCastException.
        PanelListener panelListener = (PanelListener) listener;
        int i = position;
        // position indexes the array from EditorActivity.getFontNames, so it must list fonts in
        // the same order as the adapter's fontNames.
        Typeface typeface = FontUtils.getTypeface(panelListener.panel.activity, EditorActivity.getFontNames(panelListener.panel)[i]);
        if(typeface != null){
            panelListener.panel.previewText.setTypeface(typeface);
            panelListener.panel.previewInput.setTypeface(typeface);
        }

        // apply the chosen font to the text sticker as well
        TextSticker ts = panelListener.panel.textSticker;
        String name = EditorActivity.getFontNames(panelListener.panel)[i];
        Activity a = panelListener.panel.activity;
        Typeface tf;

        ts.fontPath = name;
        // fontPath keeps the name even if no typeface loads; the paint changes only for a non-null
        // typeface.
        if (ts.fontPath != null) {
            tf = FontUtils.getTypeface(a, ts.fontPath);
            if (tf != null) {
                ts.paint.setTypeface(tf);
            }
        }

        // Rebinding moves the checkbox to the newly selected row.
        adapter.notifyDataSetChanged();
    }

}
