/*
 * Applies the frame background that the user picks in a TrendingAdapter list to the frame view of
 * the frames screen.
 */
package app.photoeditor.listeners;

import app.adapters.TrendingAdapter;
import com.photo.core.utils.FrameData;

import com.jalrolin.photoeditor.activities.FramesAvtivity;

public class FramesBackgroundListener implements TrendingAdapter.TrendingSelectListener {
    public final FramesAvtivity activity;

    public FramesBackgroundListener(FramesAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        // The adapter position is used directly as an index into FrameData.frameBackgrounds, so
        // the list must have the same order and length as that array.
        FramesAvtivity.getFrameView(this.activity).setBackgroundResource(FrameData.frameBackgrounds[position]);
    }
}
