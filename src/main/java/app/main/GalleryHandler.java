package app.main;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import app.gallery.GalleryFragment;

/**
 * The gallery's host: the view shown again when the gallery closes (may be null), the activity
 * that starts the editors, and the gallery fragment itself.
 */
public final class GalleryHandler implements GalleryFragment.Callback {
    public final View contentView;
    public final FragmentActivity activity;
    public final GalleryFragment fragment;

    public GalleryHandler(View contentView, FragmentActivity activity, GalleryFragment fragment) {
        this.contentView = contentView;
        this.activity = activity;
        this.fragment = fragment;
    }
}
