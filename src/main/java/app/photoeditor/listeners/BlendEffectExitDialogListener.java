/*
 * Handles the confirming button of the blend screen's exit dialog. If ads are enabled, it first
 * triggers the interstitial of the configured network when that interstitial passes its readiness
 * check. It then closes the activity in every case.
 */
package app.photoeditor.listeners;

import android.content.DialogInterface;

import com.photo.core.utils.AppConfig;

import c.g.b.b.a.h_2;

import com.jalrolin.photoeditor.activities.BlendEffectActivity;

public class BlendEffectExitDialogListener implements DialogInterface.OnClickListener {
    public final BlendEffectActivity activity;

    public BlendEffectExitDialogListener(BlendEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only "admob" and "facebook" are matched. Any other adNetwork value, or ads being
        // disabled, skips straight to finish().
        if (AppConfig.adsEnabled) {
            if (AppConfig.adNetwork.equals("admob")) {
                // A null interstitial field, or a() returning false, means nothing is called on
                // it. The same null guard protects the facebook branch, where the e flag serves as
                // the check.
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
        // Runs after either ad branch and also when no branch matched, so the dialog always ends
        // the screen.
        this.activity.finish();
    }
}
