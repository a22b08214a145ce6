/*
 * No-op dialog click handler for MainActivity: the activity is ignored and onClick is empty.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.activities.MainActivity;

public class MainDialogListener implements DialogInterface.OnClickListener {
    public MainDialogListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
