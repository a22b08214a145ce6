package app.collage.listeners;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class SizeSelectListener implements IconAdapter.SelectionListener {
    public final CollageActivity activity;

    public SizeSelectListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i) {
        // The position goes to setSelection unchanged.
        activity.collageState.setSelection(i);
    }
}
