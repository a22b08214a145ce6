/*
 * Dialog click handler that does nothing; the PIP activity given to the constructor is not stored.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.activities.PIPActivity;

public class NoOpPipDialogListener implements DialogInterface.OnClickListener {
    public NoOpPipDialogListener(PIPActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
