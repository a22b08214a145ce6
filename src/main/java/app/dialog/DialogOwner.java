package app.dialog;

/**
 * A screen's own dialog, whose cancel button is a CancelClickListener.
 */
public interface DialogOwner {
}
