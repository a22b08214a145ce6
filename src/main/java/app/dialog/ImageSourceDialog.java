package app.dialog;

/**
 * Where a photo for an editor comes from.
 */
public class ImageSourceDialog {
    /** Told once the picked photo is readable as a file. */
    public interface ImageSourceListener {
        void onSourceSelected();
    }
}
