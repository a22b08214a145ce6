/*
 * Runnable that has the task's mirror activity render its mirror view at outputWidth by
 * outputHeight, and stores what saveImage returns in the task's result field.
 */
package app.photoeditor.listeners;

import com.jalrolin.photoeditor.activities.MirrorNewActivity;

public class AsyncTaskRunnable implements Runnable {
    private final MirrorNewActivity.SaveImageTask task;

    public AsyncTaskRunnable(MirrorNewActivity.SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        MirrorNewActivity.SaveImageTask saveTask = task;
        MirrorNewActivity mirrorNewActivity = saveTask.activity;
        // The true flag is passed straight to saveImage; result is written on whatever thread runs
        // this.
        saveTask.result = MirrorNewActivity.MirrorView.saveImage(mirrorNewActivity.mirrorView, true, mirrorNewActivity.outputWidth, mirrorNewActivity.outputHeight);
    }
}
