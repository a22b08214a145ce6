/*
 * Holds one image bucket's photo ids with matching orientations, its name, cover photo and grid
 * items.
 */
package app.gallery;

import java.util.ArrayList;
import java.util.List;

public  class Album {
    public int bucketId;
    public List<Long> photoIds = new ArrayList<>();
    public List<GalleryItem> items;
    public String name;
    public long coverPhotoId;
    public List<Integer> orientations = new ArrayList<>();
}
