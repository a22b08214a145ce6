/*
 * Passes a FrameDialog close event on to AllFramesActivity.runImageCheck, using the activity kept
 * since construction.
 */
package app.photoeditor.listeners;

import app.dialog.FrameDialog;

import com.jalrolin.photoeditor.activities.AllFramesActivity;

public class AllFramesCloseListener implements FrameDialog.CloseListener {
    private final AllFramesActivity activity;

    public AllFramesCloseListener(AllFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        AllFramesActivity.runImageCheck(activity);
    }
}
