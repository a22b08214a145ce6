/*
 * Starts a frames SaveImageTask, constructed with a null argument, each time the bound view is
 * clicked.
 */
package app.photoeditor.listeners;

import android.view.View;

import com.jalrolin.photoeditor.activities.FramesAvtivity;

public class FramesExecuteClickListener implements View.OnClickListener {
    public final FramesAvtivity activity;

    public FramesExecuteClickListener(FramesAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.new SaveImageTask(null).execute();
    }
}
