/*
 * Scrolls a horizontal scroll view fully to the left with fullScroll(FOCUS_LEFT); the activity
 * argument is not stored.
 */
package app.collage.listeners;

import android.widget.HorizontalScrollView;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class ScrollToStartRunnable implements Runnable {
    public final HorizontalScrollView scrollView;

    public ScrollToStartRunnable(CollageActivity activity, HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
    }
}
