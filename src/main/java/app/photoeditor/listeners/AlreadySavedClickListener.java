/*
 * Click handler for the save screen that only shows a short toast saying the image was already
 * saved; it changes no state.
 */
package app.photoeditor.listeners;

import android.view.View;
import android.widget.Toast;

import com.jalrolin.photoeditor.activities.SaveImageActivity;

public class AlreadySavedClickListener implements View.OnClickListener {
    private final SaveImageActivity activity;

    public AlreadySavedClickListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Already save image.", Toast.LENGTH_SHORT).show();
    }
}
