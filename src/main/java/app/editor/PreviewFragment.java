/*
 * Displays a bitmap in a full-size ImageView built in code when the fragment's view is created.
 * Other code sets the public fields directly. currentBitmap is read only in onCreateView, so it
 * must be set before the view is built if it is to appear there. previewListener starts as a
 * ListenerAdapter wrapped around this fragment.
 */
package app.editor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows a preview of the photo with the effects applied; an EffectFragment with a BitmapCallback
 * brings it each new bitmap.
 */
public class PreviewFragment extends Fragment {
    public ImageView previewImage;
    public Bitmap currentBitmap;
    public PreviewListener previewListener = new ListenerAdapter(this);
    public StyleCallback styleCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        previewImage = new ImageView(inflater.getContext());
        previewImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        previewImage.setImageBitmap(currentBitmap);
        return previewImage;
    }

    public interface PreviewListener {
    }

    public interface StyleCallback {
    }
}
