/*
 * Dialog click handler that finishes MainActivity for any button; the dialog and the which index
 * are ignored.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.activities.MainActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
