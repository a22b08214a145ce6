/*
 * Empty marker interface; the code casts it to FeedbackOverlay.OverlayListener.
 */
package ads.feedback;

public interface FeedbackListener {
}
