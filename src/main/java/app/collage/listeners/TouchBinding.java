package app.collage.listeners;

import android.view.View;

import app.gallery.GalleryFragment;

/**
 * Holds the item view, owner and gallery fragment passed in, and adds no behaviour.
 */
public final class TouchBinding implements GalleryFragment.Callback {
    public final View itemView;
    public final a.b.g.a.k owner;
    public final GalleryFragment listener;

    public TouchBinding(View itemView, a.b.g.a.k owner, GalleryFragment listener) {
        this.itemView = itemView;
        this.owner = owner;
        this.listener = listener;
    }
}
