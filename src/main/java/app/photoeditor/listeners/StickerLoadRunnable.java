/*
 * Calls the activity's loadStickers() when run. StickerLoadTask queues it on the UI thread.
 */
package app.photoeditor.listeners;

public class StickerLoadRunnable implements Runnable {
    public final StickerLoadTask task;

    public StickerLoadRunnable(StickerLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.activity.loadStickers();
    }
}
