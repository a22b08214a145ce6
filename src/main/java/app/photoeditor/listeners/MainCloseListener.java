/*
 * Starts MainActivity's image selection when the image source dialog reports that a source was
 * chosen.
 */
package app.photoeditor.listeners;

import app.dialog.ImageSourceDialog;

import com.jalrolin.photoeditor.activities.MainActivity;

public class MainCloseListener implements ImageSourceDialog.ImageSourceListener {
    public final MainActivity activity;

    public MainCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSourceSelected() {
        // Goes through a static helper on MainActivity that takes the activity as an argument,
        // rather than calling an instance method.
        MainActivity.runImageSelection(this.activity);
    }
}
