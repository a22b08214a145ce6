/*
 * Applies the tapped frame in the picture-in-picture screen. Position 0 hides the frame image. Any
 * other position decodes that frame resource, stores a copy as the blend bitmap and shows an
 * alpha-adjusted version.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import app.photoeditor.listeners.PipActivityCallback;
import com.photo.core.utils.FrameData;

import com.jalrolin.photoeditor.activities.PIPActivity;

public class PipItemClickListener implements android.view.View.OnClickListener
{
    public final PipAdapter adapter;
    public final int position;

    public PipItemClickListener(PipAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        PipAdapter.PipAdapterListener listener = adapter.listener;
        // The adapter must be built with a PipActivityCallback, or this cast throws
        // ClassCastException.
        PipActivityCallback callback = (PipActivityCallback) listener;

        if(position == 0){
            // the first item hides the frame
            PIPActivity.getFrameImage(callback.activity).setVisibility(View.GONE);
        } else{
            PIPActivity.getFrameImage(callback.activity).setVisibility(View.VISIBLE);
            Log.e("Position",String.valueOf(position));
            // position indexes FrameData.pipFrames, so that array must line up with adapter items;
            // index 0 is never decoded here.
            Bitmap b = BitmapFactory.decodeResource(callback.activity.getResources(), FrameData.pipFrames[position]);
            // The blend bitmap gets a separate mutable copy, while the displayed image is
            // applyAlpha of the decoded bitmap at the seek bar's current progress.
            PIPActivity.setBlendBitmap(callback.activity,b.copy(b.getConfig(), true));
            //set frame
            PIPActivity.getFrameImage(callback.activity).setImageBitmap(callback.activity.applyAlpha(b,callback.activity.seekBarBackground.getProgress()));
        }
    }

}
