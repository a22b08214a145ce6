/*
 * Dialog click handler that builds a new SaveImageTask on the mirror activity, with null as its
 * constructor argument, and runs it for any button.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.activities.MirrorNewActivity;

public class RetryDialogListener implements DialogInterface.OnClickListener {
    private final MirrorNewActivity activity;

    public RetryDialogListener(MirrorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MirrorNewActivity mirrorNewActivity = activity;
        mirrorNewActivity.new SaveImageTask(null).execute();
    }
}
