/*
 * Exit handler for the PIP screen. When ads are on, it calls the interstitial of the network named
 * in AppConfig.adNetwork if that one passes its check, and then it finishes the activity.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.photo.core.utils.AppConfig;
import c.e.a.m;
import c.g.b.b.a.h_2;

import com.jalrolin.photoeditor.activities.PIPActivity;

public class PipExitAdListener implements DialogInterface.OnClickListener {
    private final PIPActivity activity;

    public PipExitAdListener(PIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AppConfig.adsEnabled) {
            // An adNetwork value other than these two names makes no ad call but still reaches
            // finish().
            if (AppConfig.adNetwork.equals("admob")) {
                h_2 adMobAd = activity.adMobInterstitial;
                // Goes on only with a non-null adMobInterstitial whose a() is true. The facebook
                // branch needs e to be true.
                if (adMobAd != null && adMobAd.a()) {
                    activity.adMobInterstitial.a_5.c();
                }
            } else if (AppConfig.adNetwork.equals("facebook")) {
                m fbAd = activity.facebookInterstitial;
                if (fbAd != null && fbAd.e) {
                    fbAd.b();
                }
            }
        }
        // Runs after the ad branch, whichever button was pressed.
        activity.finish();
    }
}
