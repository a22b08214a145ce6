/*
 * Implements ProgressObserver with an onProgress that ignores every value and keeps no state.
 */
package app.editor;

import lib.ui.ProgressObserver;

public class ProgressCallback implements ProgressObserver {
    public ProgressCallback(EditorActivity panel) {
        // Do nothing
    }

    public void onProgress(int progress) {
        // Do nothing
    }

}
