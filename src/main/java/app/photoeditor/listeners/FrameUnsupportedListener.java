/*
 * Item handler for the PIP screen's list that ignores the picked position and only shows a short
 * toast saying frames are not supported.
 */
package app.photoeditor.listeners;

import android.widget.Toast;

import app.adapters.ColorAdapter;

import com.jalrolin.photoeditor.activities.PIPActivity;

public class FrameUnsupportedListener implements ColorAdapter.ItemSelectListener {
    private final PIPActivity activity;

    public FrameUnsupportedListener(PIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        Toast.makeText(activity, "Frame no supports", Toast.LENGTH_SHORT).show();
    }
}
