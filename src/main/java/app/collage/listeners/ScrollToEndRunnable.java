/*
 * Scrolls a horizontal scroll view to its right end by asking for an x equal to its first child's
 * measured width, which the scroll view clamps to its largest offset.
 */
package app.collage.listeners;

import android.widget.HorizontalScrollView;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class ScrollToEndRunnable implements Runnable {
    public final HorizontalScrollView scrollView;

    public ScrollToEndRunnable(CollageActivity activity, HorizontalScrollView scrollView) {

        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.scrollTo(scrollView.getChildAt(0).getMeasuredWidth(), 0);
    }
}
