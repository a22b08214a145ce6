package ads.feedback;

/**
 * Tells the ad that shows a FeedbackOverlay when the feedback flow starts and finishes.
 */
public class FeedbackController {
    public static final String START_EVENT = "com.facebook.ads.adreporting.START_AD_REPORTING_FLOW";
    public static final String FINISH_EVENT = "com.facebook.ads.adreporting.FINISH_AD_REPORTING_FLOW";
    private final Callback callback;
    public boolean inFlow;

    public FeedbackController(Callback callback) {
        this.callback = callback;
    }

    /** The flow started; notify tells the ad. */
    public void startFlow(boolean notify) {
        inFlow = true;
        if (notify) {
            callback.dispatchEvent(START_EVENT);
        }
    }

    /** The flow ended; notify tells the ad, which then removes the overlay. */
    public void finishFlow(boolean notify) {
        boolean wasInFlow = inFlow;
        inFlow = false;
        if (wasInFlow && notify) {
            callback.dispatchEvent(FINISH_EVENT);
        }
    }

    public interface Callback {
        void dispatchEvent(String event);
    }
}
