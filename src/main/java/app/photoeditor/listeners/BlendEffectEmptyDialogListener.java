/*
 * Dialog button handler that does nothing: it keeps no activity reference and onClick ignores both
 * the dialog and the button.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.activities.BlendEffectActivity;

public class BlendEffectEmptyDialogListener implements DialogInterface.OnClickListener {
    public BlendEffectEmptyDialogListener(BlendEffectActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
