/*
 * Dialog click listener whose onClick does nothing; the activity passed to the constructor is not
 * kept.
 */
package app.collage.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class NoOpChoiceListener implements DialogInterface.OnClickListener {
    public NoOpChoiceListener(CollageActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
