package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

/**
 * Asks for the photo to put under the frame picked in the all-frames screen: its gallery button
 * opens the picker, whose result the screen's ImagePicker hands on.
 */
public class FrameDialog implements DialogOwner, ImageSourceDialog.ImageSourceListener {
    private final Activity activity;
    private final CloseListener listener;
    private final int requestCode;

    public FrameDialog(Activity activity, CloseListener listener, int requestCode) {
        this.activity = activity;
        this.listener = listener;
        this.requestCode = requestCode;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Choose a photo for this frame");
        builder.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                        "Select Picture"), requestCode);
            }
        });
        builder.setNegativeButton("Cancel", new CancelClickListener(this));
        builder.create().show();
    }

    /** The photo was picked. */
    @Override
    public void onSourceSelected() {
        listener.onClose();
    }

    public interface CloseListener {
        void onClose();
    }
}
