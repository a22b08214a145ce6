package app.main;

import android.view.View;

import app.gallery.GalleryFragment;

/**
 * The gallery's host: the view shown again when the gallery closes (may be null), the activity
 * that starts the editors, and the gallery fragment itself.
 */
public final class GalleryHandler implements GalleryFragment.Callback {
    public final View contentView;
    public final a.b.g.a.k activity;
    public final GalleryFragment fragment;

    public GalleryHandler(View contentView, a.b.g.a.k activity, GalleryFragment fragment) {
        this.contentView = contentView;
        this.activity = activity;
        this.fragment = fragment;
    }
}
