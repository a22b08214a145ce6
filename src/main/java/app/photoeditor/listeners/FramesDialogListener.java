/*
 * Dialog button handler with no effect: the activity is dropped and onClick is empty.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.activities.FramesAvtivity;

public class FramesDialogListener implements DialogInterface.OnClickListener {
    public FramesDialogListener(FramesAvtivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
