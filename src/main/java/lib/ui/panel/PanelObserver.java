package lib.ui.panel;

/**
 * Watches the text editor panel.
 */
public interface PanelObserver {
}
