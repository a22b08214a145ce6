/*
 * Stores the frame id at the picked position in the static AllFramesActivity.selectedFrameId and
 * shows a toast numbered from one.
 */
package app.photoeditor.listeners;

import android.widget.Toast;

import app.adapters.TrendingAdapter;
import com.photo.core.utils.FrameData;
import app.util.graphics.GraphicsHelpers;

import com.jalrolin.photoeditor.activities.AllFramesActivity;

public class FrameSelectionListener implements TrendingAdapter.TrendingSelectListener {
    private final AllFramesActivity activity;

    public FrameSelectionListener(AllFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        AllFramesActivity.selectedFrameId = FrameData.allFrameIds[position];
        // position is zero-based, so picking index 0 shows "Frame 1 selected" and index 4 shows
        // "Frame 5 selected".
        Toast.makeText(activity, GraphicsHelpers.startBuilder("Frame ").append(position + 1).append(" selected").toString(), Toast.LENGTH_SHORT).show();
    }
}
