/*
 * Sends a click on the frames screen's back control through the activity's normal back handling,
 * so it behaves the same as the system back key.
 */
package app.photoeditor.listeners;

import android.view.View;

import com.jalrolin.photoeditor.activities.FramesAvtivity;

public class FramesBackClickListener implements View.OnClickListener {
    public final FramesAvtivity activity;

    public FramesBackClickListener(FramesAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
