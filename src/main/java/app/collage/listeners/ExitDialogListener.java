/*
 * Finishes the collage activity when the dialog button is pressed, first calling the ad object for
 * the network named in AppConfig if ads are enabled.
 */
package app.collage.listeners;

import android.content.DialogInterface;

import com.photo.core.utils.AppConfig;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final CollageActivity activity;

    public ExitDialogListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AppConfig.adsEnabled) {
            if (AppConfig.adNetwork.equals("admob")) {
                // Each network's ad object may be null and is checked first; any other network
                // name goes straight to finish.
                if (activity.adMobAd != null) activity.adMobAd.a();
            } else if (AppConfig.adNetwork.equals("facebook")) {
                // The facebook ad is only called when its e flag is also set.
                if (activity.facebookAd != null && activity.facebookAd.e) {
                    activity.facebookAd.b();
                }
            }
        }
        activity.finish();
    }
}
