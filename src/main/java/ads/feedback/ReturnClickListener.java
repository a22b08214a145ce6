/*
 * Back action for a ChoicesPanel. It lowers the overlay's pending counter, then shows the parent
 * AdInfo's panel, or the main menu when the current AdInfo has no parent.
 */
package ads.feedback;

import android.view.View;

import ads.reporting.AdInfo;

public class ReturnClickListener implements View.OnClickListener {
    public final ChoicesPanel panel;

    public ReturnClickListener(ChoicesPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        FeedbackListener listener = ChoicesPanel.getListener(this.panel);
        AdInfo adInfo = ChoicesPanel.getAdInfo(this.panel);
        FeedbackOverlay feedbackOverlay = ((FeedbackOverlay.OverlayListener) listener).getOverlay();
        feedbackOverlay.pending--;
        if (adInfo.getParent() == null) {
            feedbackOverlay.showMenu();
        } else {
            FeedbackOverlay.showChoicesPanel(feedbackOverlay, adInfo.getParent());
        }
    }
}
