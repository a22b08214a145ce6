/*
 * Checks the links on the settings screen. Each test taps a row and inspects the intent the
 * activity started. Robolectric's package-manager shadow decides which intents can be resolved and
 * which store package is installed. A fresh activity is built before every test, so resolver
 * entries and packages added in one test don't carry over to another.
 */
package com.jalrolin.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.jalrolin.photoeditor.R;
import com.photo.core.utils.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Adds a fake handler for exactly this intent, so the activity's check for an app that can
     * take it succeeds; without it, share and follow fall back to the no-app toast.
     */
    private void canBeHandled(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "some.app";
        info.activityInfo.name = "Handler";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * Clicks the view and returns the intent it started, or null when it started none.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheAppsNameAndLinkOrSaysNothingCanHandleIt() {
        // With no handler registered, share starts nothing and shows the no-app message.
        assertNull(tap(R.id.layout_share));
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        canBeHandled(share);
        Intent sent = tap(R.id.layout_share);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The share text is the app name, then " - ", then the store link.
        assertTrue(text.startsWith(activity.getString(R.string.app_name) + " - "));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.jalrolin.photoeditor"));
    }

    @Test
    public void rateAndFollowOpenTheStoreThatIsInstalled() {
        // Rate starts its intent with no handler registered, whereas follow needs one registered
        // first.
        assertEquals("https://play.google.com/store/apps/details?id=com.jalrolin.photoeditor", tap(R.id.layout_rate).getDataString());
        canBeHandled(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.followUrl)));
        assertEquals(AppConfig.followUrl, tap(R.id.layout_follow).getDataString());

        // Once this store package is installed, rate and follow both switch to that store's links.
        // Follow again starts nothing until its own handler entry is added.
        PackageInfo samsungStore = new PackageInfo();
        samsungStore.packageName = "com.sec.android.app.samsungapps";
        shadowOf(activity.getPackageManager()).installPackage(samsungStore);
        assertEquals("http://apps.samsung.com/appquery/appDetail.as?appId=com.jalrolin.photoeditor", tap(R.id.layout_rate).getDataString());
        assertNull(tap(R.id.layout_follow));
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
        canBeHandled(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.samsungFollowUrl)));
        assertEquals(AppConfig.samsungFollowUrl, tap(R.id.layout_follow).getDataString());
    }

    @Test
    public void supportAndOtherAppsOpenTheirPages() {
        // These links come from AppConfig or fixed store addresses and start without any handler
        // entry being registered.
        assertEquals(AppConfig.supportUrl, tap(R.id.layout_need_support).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.stickers.whatsapp", tap(R.id.layout_other1).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.famousmakeupsecrets", tap(R.id.layout_other4).getDataString());
    }

    @Test
    public void homeClosesTheScreen() {
        // The home button finishes the activity.
        activity.findViewById(R.id.btn_home).performClick();
        assertTrue(activity.isFinishing());
    }
}
