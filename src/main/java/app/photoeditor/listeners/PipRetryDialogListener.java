/*
 * Dialog click handler that starts a new inner SaveImageTask on the PIP activity for any button
 * index.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.activities.PIPActivity;

public class PipRetryDialogListener implements DialogInterface.OnClickListener {
    private final PIPActivity activity;

    public PipRetryDialogListener(PIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PIPActivity pipActivity = activity;
        // Each click creates and runs a new SaveImageTask.
        pipActivity.new SaveImageTask().execute();
    }
}
