/*
 * Handles a dialog button click by cancelling the dialog, whichever button was pressed.
 */
package app.dialog;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(DialogOwner owner){

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
