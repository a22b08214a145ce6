/*
 * One grid cell, either an album with title, count text and cover id, or a single photo;
 * selectedCount tracks how often that photo is picked.
 */
package app.gallery;

import android.app.Activity;

public class GalleryItem {
    public int selectedCount = 0;
    public String title;
    public String countText;
    public Activity activity;
    public long photoId;
    public int orientation;
    public GalleryItem(Activity activity, String title, String countText, boolean isAlbum, long photoId, int orientation)
    {
        this.title = title;
        this.countText = countText;
        this.activity = activity;
        this.photoId = photoId;
        this.orientation = orientation;
    }
}
