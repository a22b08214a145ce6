/*
 * Implements PanelObserver and only stores the EditorActivity passed in.
 */
package app.editor;

import lib.ui.panel.PanelObserver;

public class PanelCallback implements PanelObserver {
    public final EditorActivity panel;

    public PanelCallback(EditorActivity panel) {
        this.panel = panel;
    }

}
