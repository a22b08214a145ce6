/*
 * Reapplies the grid scroll state saved in onResume, posted to the grid so it runs after the
 * adapter swap; it does nothing when no state was saved.
 */
package app.gallery;

import android.util.Log;

public class ListStateRestorer implements Runnable {
    public final GalleryFragment fragment;
    public ListStateRestorer(GalleryFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void run() {
        if(fragment.listState!=null){
            Log.d("GalleryActivity","trying to restore listview state..");
            fragment.gridView.onRestoreInstanceState(fragment.listState);
        }

    }
}
