/*
 * Implements PreviewFragment.PreviewListener while ignoring its constructor argument.
 */
package app.editor;

public class ListenerAdapter implements PreviewFragment.PreviewListener {
    public ListenerAdapter(PreviewFragment previewFragment) {

    }
}
