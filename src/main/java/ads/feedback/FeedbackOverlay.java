package ads.feedback;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.Explode;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.events.EventLogger;
import ads.events.EventLoggerImpl;
import ads.reporting.AdHelper;
import ads.reporting.AdInfo;
import ads.reporting.FeedbackState;
import ads.reporting.FeedbackState.FeedbackReason;
import ads.ui.browser.IntentLauncher;
import ads.ui.icons.IconType;
import ads.ui.util.ViewUtils;

public class FeedbackOverlay extends RelativeLayout {
    public final EventLogger logger;
    public final FeedbackController controller;
    public FeedbackState state;
    /**
     * Depth counter that goes up on each step into a panel and down in ReturnClickListener; it is
     * part of the logged key. For example, a first Hide tap takes it from 0 to 1 and logs the hide
     * key plus "_1". A chip that has children takes it to 2 and logs "_2". Return takes it back to
     * 1 and logs "_1" again.
     */
    public int pending = 0;
    public final String eventName;
    public final FeedbackController.Callback callback;
    /**
     * Stays NONE until a menu option sets it. showFinishedPanel does nothing while it is NONE.
     */
    public FeedbackReason reason = FeedbackReason.NONE;
    public static final int padding = (int) (8.0f * ViewUtils.density);
    /**
     * This overlay's own OverlayListener. Cards and panels receive it so their click handlers can
     * reach back to this instance.
     */
    public final FeedbackListener listener = new OverlayListener();

    /**
     * Logs the reason key plus "_end", then replaces all children with a FeedbackCard that fills
     * the overlay. The report flag picks the strings, icon and color. The action pill shows the
     * title of the leaf AdInfo that was chosen.
     */
    public static void showFinishedPanel(final FeedbackOverlay overlay, AdInfo adInfo) {
        if (overlay.reason != FeedbackReason.NONE) {
            overlay.state.events.add(overlay.reason.getKey() + "_end");
            boolean report = overlay.reason == FeedbackReason.REPORT;
            Context context = overlay.getContext();
            FeedbackCard.CardData data = new FeedbackCard.CardData(context, overlay.listener);
            data.title = report ? AdHelper.getStrings(overlay.getContext()).getString("finished_report_ad", "Ad reported.") : AdHelper.getStrings(overlay.getContext()).getString("finished_hide_ad", "Ad hidden.");
            data.description = AdHelper.getStrings(overlay.getContext()).getString("finished_description", "Your submission is now being reviewed.");
            data.actionText = adInfo.getTitle();
            data.icon = report ? IconType.REPORT_AD : IconType.HIDE_AD;
            data.color = report ? -552389 : -13272859;
            FeedbackCard card = new FeedbackCard(data);
            ViewUtils.animateChanges(overlay);
            overlay.removeAllViews();
            overlay.addView(card, bottomParams(true));
        }
    }

    /**
     * state must be created before showMenu, because showMenu writes to state.events. Calling
     * showMenu or sendEvents before start fails on the null state.
     */
    public void start() {
        this.state = new FeedbackState();
        this.controller.startFlow(true);
        this.showMenu();
    }

    public final void resetLayout() {
        ViewUtils.endTransitions(this);
        this.removeAllViews();
        ViewUtils.restoreTransitions(this);
    }

    /**
     * Starts a combined bounds and explode transition on API 21 and above, and falls back to
     * animateChanges below that. Callers run it just before they swap the children.
     */
    public final void animateLayout() {
        if (Build.VERSION.SDK_INT >= 21) {
            TransitionSet set = new TransitionSet();
            set.setOrdering(TransitionSet.ORDERING_TOGETHER);
            set.addTransition(new ChangeBounds()).addTransition(new Explode());
            ViewUtils.beginTransition(this, set);
        } else {
            ViewUtils.animateChanges(this);
        }
    }

    /**
     * Builds the menu each time it is shown. The Hide and Report rows are added only when their
     * AdInfo has children; the Why row is always added. Each click handler keeps the AdInfo that
     * was read when the menu was built.
     */
    public final void showMenu() {
        this.state.events.add("start");
        final AdInfo hideInfo = AdHelper.getHideAdInfo(this.getContext());
        OptionRow hideOption = new OptionRow(this.getContext());
        hideOption.setContent(IconType.HIDE_AD, AdHelper.getStrings(this.getContext()).getString("hide_ad", "Hide Ad"), AdHelper.getStrings(this.getContext()).getString("hide_ad_description", "See fewer ads like this"));
        hideOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackOverlay overlay = FeedbackOverlay.this;
                overlay.reason = FeedbackReason.HIDE;
                // The counter goes up before showChoicesPanel, so the key that the panel logs
                // includes this step.
                FeedbackOverlay.this.pending++;
                FeedbackOverlay.showChoicesPanel(FeedbackOverlay.this, hideInfo);
            }
        });

        final AdInfo report = AdHelper.getReportAdInfo(this.getContext());
        OptionRow reportOption = new OptionRow(this.getContext());
        reportOption.setContent(IconType.REPORT_AD, AdHelper.getStrings(this.getContext()).getString("report_ad", "Report Ad"), AdHelper.getStrings(this.getContext()).getString("report_ad_description", " Mark ad as offensive or inappropriate"));
        reportOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackOverlay overlay = FeedbackOverlay.this;
                overlay.reason = FeedbackReason.REPORT;
                FeedbackOverlay.this.pending++;
                FeedbackOverlay.showChoicesPanel(FeedbackOverlay.this, report);
            }
        });

        OptionRow whyOption = new OptionRow(this.getContext());
        // The empty description makes OptionRow skip the subtitle and use its larger vertical
        // padding.
        whyOption.setContent(IconType.INTERSTITIAL_AD_CHOICES, AdHelper.getStrings(this.getContext()).getString("why_am_i_seeing_this", "Why am I seeing this?"), "");
        whyOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike Hide and Report, this option ends the flow at once. It opens the URL only
                // when it is non-empty, then records and sends the event.
                FeedbackOverlay.this.resetLayout();
                FeedbackOverlay.this.controller.finishFlow(true);
                if (!TextUtils.isEmpty(AdHelper.getWhyAmISeeingThisUrl(FeedbackOverlay.this.getContext()))) {
                    IntentLauncher.openUri(new IntentLauncher(), FeedbackOverlay.this.getContext(), Uri.parse(AdHelper.getWhyAmISeeingThisUrl(FeedbackOverlay.this.getContext())), FeedbackOverlay.this.eventName);
                }
                FeedbackOverlay.this.state.events.add("why_am_i_seeing_this");
                FeedbackOverlay.this.sendEvents();
            }
        });

        LinearLayout.LayoutParams optionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layout = new LinearLayout(this.getContext());
        // A clickable panel takes its own taps, so they do not fall through to the overlay's
        // dismiss listener.
        layout.setClickable(true);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        ViewUtils.setBackgroundColor(layout, Color.WHITE);
        if (hideInfo.children.size() > 0) {
            layout.addView(hideOption, optionParams);
        }
        if (report.children.size() > 0) {
            layout.addView(reportOption, optionParams);
        }
        layout.addView(whyOption, optionParams);

        animateLayout();

        removeAllViews();
        addView(layout, bottomParams(false));
    }

    /**
     * Shared by three paths: entering from the menu, going down from a chip, and going back up
     * through ReturnClickListener. Each call logs the reason key plus the current pending value,
     * then replaces all children with a new ChoicesPanel for info.
     */
    public static void showChoicesPanel(final FeedbackOverlay overlay, AdInfo info) {
        FeedbackState feedbackState = overlay.state;
        feedbackState.events.add(overlay.reason.getKey() + "_" + overlay.pending);

        boolean reasonReport = overlay.reason == FeedbackReason.REPORT;
        Context context = overlay.getContext();
        ChoicesPanel panel = new ChoicesPanel(context, info, overlay.listener, reasonReport ? AdHelper.getReportAdTitle(overlay.getContext()) : AdHelper.getHideAdTitle(overlay.getContext()), reasonReport ? IconType.REPORT_AD : IconType.HIDE_AD);

        panel.setClickable(true);
        ViewUtils.setBackgroundColor(panel, Color.WHITE);
        panel.setPadding(padding * 2, padding, padding * 2, padding);

        overlay.animateLayout();
        overlay.removeAllViews();
        overlay.addView(panel, bottomParams(false));
    }

    /**
     * With full set to true the view fills the overlay; with false it wraps its content. Either
     * way it is pinned to the bottom. A new params object is made on each call because each view
     * is given its own.
     */
    public static RelativeLayout.LayoutParams bottomParams(boolean full) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, full ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        return params;
    }

    public FeedbackOverlay(Context context, EventLogger eventLogger, FeedbackController controller, FeedbackController.Callback callback, String eventName) {
        super(context);
        this.logger = eventLogger;
        this.controller = controller;
        this.callback = callback;
        this.eventName = eventName;
        ViewUtils.setBackgroundColor(this, 0x99000000);
        // A tap on the overlay background clears the views, finishes the controller flow and sends
        // any recorded events.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackOverlay.this.resetLayout();
                FeedbackOverlay.this.controller.finishFlow(true);
                FeedbackOverlay.this.sendEvents();
            }
        });
    }

    /**
     * Logs only when events or choices is non-empty, then clears both lists, so a second call with
     * nothing new logs nothing. The logger must be an EventLoggerImpl, or the cast fails.
     */
    public final void sendEvents() {
        FeedbackState state = this.state;
        boolean hasEvents = false;
        if (!state.events.isEmpty()) {
            hasEvents = true;
        } else if (!state.choices.isEmpty()) {
            hasEvents = true;
        }
        if (hasEvents) {
            ((EventLoggerImpl) this.logger).logFeedback(this.eventName, this.state.toParams());
            this.state.events.clear();
            this.state.choices.clear();
        }
    }

    // Lets the cards and panels built with this listener reach back to this overlay.
    public class OverlayListener implements FeedbackListener {
        public FeedbackOverlay getOverlay() {
            return FeedbackOverlay.this;
        }
    }
}
