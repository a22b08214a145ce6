/*
 * Dialog click listener with an empty onClick; the constructor discards the activity it receives,
 * so clicks have no effect here.
 */
package app.collage.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
    public NoOpDialogListener(CollageActivity collageActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
