/*
 * Dialog click handler for the mirror editor. It finishes the activity, and then, if ads are on,
 * it acts on the network named in AppConfig.adNetwork. For admob it calls a_5.c() when the
 * interstitial is non-null and its a() is true; for facebook it calls b() when the field is
 * non-null and its e flag is true.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.photo.core.utils.AppConfig;
import c.e.a.m;
import c.g.b.b.a.h_2;

import com.jalrolin.photoeditor.activities.MirrorNewActivity;

public class AdDialogCloseListener implements DialogInterface.OnClickListener {
    private final MirrorNewActivity activity;

    public AdDialogCloseListener(MirrorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finish() runs before the ad branch, and the button index is never looked at.
        activity.finish();
        if (AppConfig.adsEnabled) {
            // Names must match exactly; any other adNetwork value does nothing more.
            if (AppConfig.adNetwork.equals("admob")) {
                h_2 adMobAd = activity.interstitialAd;
                if (adMobAd != null && adMobAd.a()) {
                    activity.interstitialAd.a_5.c();
                }
            } else if (AppConfig.adNetwork.equals("facebook")) {
                m fbAd = activity.facebookInterstitialAd;
                if (fbAd != null && fbAd.e) {
                    fbAd.b();
                }
            }
        }
    }
}
