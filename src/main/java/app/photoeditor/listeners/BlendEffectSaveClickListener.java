/*
 * Starts the blend screen's save when the dialog's button is pressed.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.jalrolin.photoeditor.activities.BlendEffectActivity;

public class BlendEffectSaveClickListener implements DialogInterface.OnClickListener {
    public final BlendEffectActivity activity;

    public BlendEffectSaveClickListener(BlendEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each click builds a fresh inner SaveImageTask bound to this activity and executes it.
        this.activity.new SaveImageTask().execute();
    }
}
