/*
 * Drives the ad feedback overlay through taps under Robolectric. Setup gives an activity a
 * FrameLayout ad view, and a controller and overlay that share one callback, then starts the
 * overlay. Helpers find views by their exact text and click them. Tests check the panels shown,
 * the overlay's removal, its pending count, the intent it starts and the last line EventLoggerImpl
 * logged.
 */
package ads.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.events.EventLoggerImpl;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackOverlayTest {
    private Activity activity;
    private FeedbackOverlay overlay;
    private FeedbackController controller;

    /** A host as the README shows it: the ad removes the overlay and sends its events when the flow finishes. */
    @Before
    public void addOverlay() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout adView = new FrameLayout(activity);
        activity.setContentView(adView);
        // The lambda reads the controller and overlay fields only when an event arrives, so they
        // can be assigned after it. On the finish event it ends the flow, sends the events, then
        // detaches the overlay; tests check the last step through a null parent.
        FeedbackController.Callback ad = event -> {
            if (FeedbackController.FINISH_EVENT.equals(event)) {
                controller.finishFlow(false);
                overlay.sendEvents();
                adView.removeView(overlay);
            }
        };
        controller = new FeedbackController(ad);
        overlay = new FeedbackOverlay(activity, new EventLoggerImpl(), controller, ad, "ad-1");
        adView.addView(overlay);
        overlay.start();
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, else null; callers
     * dereference the result, so a missing label fails the test with a NullPointerException.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The click goes to the title's grandparent, not to the title itself, which is where an
     * option's tap is taken.
     */
    private void tapOption(String title) {
        ((View) find(overlay, title).getParent().getParent()).performClick();
    }

    private void tapChip(String title) {
        find(overlay, title).performClick();
    }

    /**
     * Expects the overlay's first child to be a FeedbackCard whose first child group starts with
     * the done control; another layout fails the cast.
     */
    private void tapDone() {
        FeedbackCard card = (FeedbackCard) overlay.getChildAt(0);
        ((ViewGroup) card.getChildAt(0)).getChildAt(0).performClick();
    }

    /**
     * Takes the newest entry for the logger's tag; it throws if nothing has been logged.
     */
    private String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(EventLoggerImpl.TAG);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void startShowsTheMenu() {
        assertNotNull(find(overlay, "Hide Ad"));
        assertNotNull(find(overlay, "Report Ad"));
        assertNotNull(find(overlay, "Why am I seeing this?"));
    }

    @Test
    public void hideThenAReasonThenDoneShowsAdHiddenAndLogsTheChoice() {
        tapOption("Hide Ad");
        tapChip("Repetitive");
        assertNotNull(find(overlay, "Ad hidden."));
        tapDone();
        assertEquals(null, overlay.getParent());
        // The logged line holds the ad id, the events in the order they happened and the chosen
        // ids.
        assertEquals("ad-1 {events=start,hide_1,hide_end, choices=102}", lastLog());
    }

    @Test
    public void reportThroughASecondLevelShowsAdReported() {
        tapOption("Report Ad");
        tapChip("Inappropriate");
        tapChip("Offensive");
        assertNotNull(find(overlay, "Ad reported."));
        tapDone();
        // Two chip levels add report_1 and report_2 events and two choice ids, in tap order.
        assertEquals("ad-1 {events=start,report_1,report_2,report_end, choices=202,203}", lastLog());
    }

    @Test
    public void backFromAChoicesPanelReturnsToTheMenu() {
        tapOption("Hide Ad");
        // The back control is the first child of the panel's first child group; after it, pending
        // must be back to 0.
        ChoicesPanel panel = (ChoicesPanel) overlay.getChildAt(0);
        ((ViewGroup) panel.getChildAt(0)).getChildAt(0).performClick();
        assertNotNull(find(overlay, "Report Ad"));
        assertEquals(0, overlay.pending);
    }

    @Test
    public void whyAmISeeingThisOpensItsUrl() {
        tapOption("Why am I seeing this?");
        // Robolectric records the started intent instead of launching it.
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/ads/why", opened.getDataString());
        assertTrue(lastLog().contains("why_am_i_seeing_this"));
    }
}
