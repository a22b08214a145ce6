package app.editor;

import a.b.g.a.i;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows a preview of the photo with the effects applied; an EffectFragment with a BitmapCallback
 * brings it each new bitmap.
 */
public class PreviewFragment extends i {
    public ImageView previewImage;
    public Bitmap currentBitmap;
    public PreviewListener previewListener = new ListenerAdapter(this);
    public StyleCallback styleCallback;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
