/*
 * Handles a tap on a choice chip. It flips the chip's selected flag and restyles it, raises
 * pending and adds the AdInfo id to state.choices. Then it shows the finished card when the AdInfo
 * has no children, or a nested ChoicesPanel otherwise.
 */
package ads.feedback;

import android.view.View;

import ads.reporting.AdInfo;

public class ToggleClickListener implements View.OnClickListener {
    public final ChoicesPanel panel;
    public final ChoiceChip toggle;
    public final AdInfo info;

    public ToggleClickListener(ChoicesPanel panel, ChoiceChip choiceChip, AdInfo adInfo) {
        this.panel = panel;
        this.toggle = choiceChip;
        this.info = adInfo;
    }

    @Override
    public void onClick(View v) {
        this.toggle.selected = !this.toggle.selected;
        this.toggle.applyStyle();
        FeedbackListener listener = ChoicesPanel.getListener(this.panel);
        AdInfo info = this.info;
        FeedbackOverlay layout = ((FeedbackOverlay.OverlayListener) listener).getOverlay();
        // The counter goes up before either panel is shown, so showChoicesPanel logs the new
        // depth.
        layout.pending++;
        layout.state.choices.add(String.valueOf(info.id));
        if (info.children.isEmpty()) {
            FeedbackOverlay.showFinishedPanel(layout, info);
        } else {
            FeedbackOverlay.showChoicesPanel(layout, info);
        }
    }
}
