/*
 * Advances the collage state's animation on each run and reposts itself until progress reaches
 * duration, redrawing only the bounds of the current page's first element each time.
 */
package app.collage.listeners;

import android.graphics.Matrix;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class AnimationRunnable implements Runnable {
    public final CollageActivity.CollageState boardView;

    public AnimationRunnable(CollageActivity.CollageState boardView, CollageActivity activity) {
        this.boardView = boardView;
    }

    @Override
    public void run() {
        // Elapsed milliseconds since the last run are divided by frameDuration to get the steps to
        // advance; for example 50 ms at 16 ms per frame gives 3, and less than one frame is raised
        // to 1.
        int frames = (int) ((System.nanoTime() - boardView.lastFrameTime) / 1000000.0f);
        frames /= boardView.frameDuration;
        if (frames <= 0) frames = 1;
        // From a progress of 0 the first step is always exactly one, whatever time has passed.
        if (boardView.progress == 0) {
            boardView.activity.collageState.progress++;
        } else {
            boardView.activity.collageState.progress += frames;
        }
        Matrix matrix = boardView.transformMatrix;

        // Past the midpoint the animation runs backwards
        int prog = boardView.progress;
        if (prog >= boardView.midpoint) {
            prog = (boardView.duration - boardView.progress);
        }
        // The offset grows by 2 per progress step, then shrinks again once progress passes the
        // midpoint and nears duration.
        boardView.applyMatrix(matrix, boardView.baseOffset + Math.round(2 * prog));
        if (boardView.progress < boardView.duration) {
            boardView.postDelayed(this, boardView.frameDelay);
        } else {
            // At the end the matrix is overwritten with endMatrix instead of the last stepped
            // value.
            boardView.transformMatrix.set(boardView.endMatrix);
        }
        boardView.pageLists.get(boardView.pageIndex).pages[0].bounds.roundOut(boardView.invalidRect);
        boardView.invalidate(boardView.invalidRect);
        // Stamped after drawing so the next run measures the gap between runs.
        boardView.lastFrameTime = System.nanoTime();
    }
}
