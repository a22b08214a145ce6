/*
 * Applies the pending edit when the dialog button is pressed, passing the selected element index,
 * the selected element and the page data to the collage state.
 */
package app.collage.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class ApplyDialogListener implements DialogInterface.OnClickListener {
    public final CollageActivity activity;

    public ApplyDialogListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.collageState.applyChanges(activity.collageState.selectedElementIndex, activity.selectedElement, activity.pageData);
    }
}
