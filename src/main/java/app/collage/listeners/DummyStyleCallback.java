/*
 * Holds the collage activity as a PreviewFragment.StyleCallback but defines no methods, adding no
 * behaviour of its own.
 */
package app.collage.listeners;

import app.editor.PreviewFragment;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class DummyStyleCallback implements PreviewFragment.StyleCallback {

    public final CollageActivity activity;

    public DummyStyleCallback(CollageActivity activity) {
        this.activity = activity;
    }

}
