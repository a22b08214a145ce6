/*
 * Handles the frames screen's confirming dialog button: it starts a save of the current frame and
 * then resets the frame id.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.activities.FramesAvtivity;

public class FramesConfirmDialogListener implements DialogInterface.OnClickListener {
    public final FramesAvtivity activity;

    public FramesConfirmDialogListener(FramesAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.new SaveImageTask(null).execute();
        // Runs right after execute() returns, setting the activity's frame id to 0 through the
        // static setter.
        FramesAvtivity.setFrameId(this.activity, 0);
    }
}
