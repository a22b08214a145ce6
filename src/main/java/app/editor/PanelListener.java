/*
 * Implements FontAdapterListener and only stores the EditorActivity it is given.
 */
package app.editor;

import app.adapters.FontAdapter;

public class PanelListener implements FontAdapter.FontAdapterListener {
    public final EditorActivity panel;

    public PanelListener(EditorActivity panel) {
        this.panel = panel;
    }

}
