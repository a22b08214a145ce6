/*
 * Starts a new SaveTask on the collage activity, built with a null argument, each time the dialog
 * button is clicked.
 */
package app.collage.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class SaveDialogListener implements DialogInterface.OnClickListener {
    public final CollageActivity activity;

    public SaveDialogListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.new SaveTask(null).execute();
    }
}
