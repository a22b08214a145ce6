/*
 * Handles the confirming button of the frames screen's exit dialog. When ads are enabled, it first
 * triggers the interstitial of the configured network if that interstitial exists and passes its
 * check. It then always closes the activity and clears the frame id.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.photo.core.utils.AppConfig;

import c.g.b.b.a.h_2;

import com.jalrolin.photoeditor.activities.FramesAvtivity;

public class FramesExitDialogListener implements DialogInterface.OnClickListener {
    public final FramesAvtivity activity;

    public FramesExitDialogListener(FramesAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only "admob" and "facebook" are matched. Other network names, or disabled ads, go
        // straight to closing the screen.
        if (AppConfig.adsEnabled) {
            if (AppConfig.adNetwork.equals("admob")) {
                h_2 interstitialAd = this.activity.admobInterstitial;
                if (interstitialAd != null && interstitialAd.a()) {
                    this.activity.admobInterstitial.a_5.c();
                }
            } else if (AppConfig.adNetwork.equals("facebook")) {
                c.e.a.m facebookAd = this.activity.facebookInterstitial;
                if (facebookAd != null && facebookAd.e) {
                    facebookAd.b();
                }
            }
        }
        this.activity.finish();
        // The frame id is reset after finish(), which only requests closing, so the activity
        // object is still reachable for the static setter.
        FramesAvtivity.setFrameId(this.activity, 0);
    }
}
