/*
 * Forwards a picked icon position straight to the collage state as the new collage index, with no
 * range check here.
 */
package app.collage.listeners;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class CollageIndexListener implements IconAdapter.SelectionListener {
    public final CollageActivity activity;

    public CollageIndexListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i) {
        activity.collageState.setCollage(i);
    }
}
