/*
 * Dialog click handler with an empty body; the constructor takes the mirror activity but keeps no
 * reference to it.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.activities.MirrorNewActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
    public NoOpDialogListener(MirrorNewActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
