/*
 * On a trending-list pick, sets the static FrameId from FrameData.galleryFrameIds, switches frames
 * mode on and blend mode off, and launches an image chooser. The chooser's result returns under
 * framesPickRequestCode.
 */
package app.photoeditor.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapters.TrendingAdapter;
import com.photo.core.utils.FrameData;

import com.jalrolin.photoeditor.activities.MainActivity;

public class GalleryPickListener implements TrendingAdapter.TrendingSelectListener {
    private final MainActivity activity;

    public GalleryPickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        // The position must be a valid index into galleryFrameIds.
        MainActivity.FrameId = FrameData.galleryFrameIds[position];
        MainActivity.setFramesMode(activity, true);
        MainActivity.setBlendMode(activity, false);
        Intent intent;
        // Under API 23 the chooser opens with no permission check. On 23 and above, if
        // checkStoragePermission returns false the method stops, leaving FrameId and both modes
        // already set.
        if (Build.VERSION.SDK_INT < 23) {
            intent = new Intent();
        } else if (!MainActivity.checkStoragePermission(activity, activity.framesPermissionCode)) {
            return;
        } else {
            intent = new Intent();
        }
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), activity.framesPickRequestCode);
    }
}
