package lib.ui;

/**
 * Told of a progress value.
 */
public interface ProgressObserver {
    void onProgress(int progress);
}
