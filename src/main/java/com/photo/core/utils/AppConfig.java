package com.photo.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's settings for ads and links, read by every screen.
 */
public class AppConfig {
    public static boolean adsEnabled = true;
    /** "admob", "facebook", or anything else for no ads. */
    public static String adNetwork = "admob";
    public static String admobBannerId = "admob-banner";
    public static String admobInterstitialId = "admob-interstitial";
    public static String facebookBannerId = "facebook-banner";
    public static String facebookInterstitialId = "facebook-interstitial";
    /** The developer's page on the Play store, and on Samsung's store. */
    public static String followUrl = "https://example.com/developer";
    public static String samsungFollowUrl = "https://example.com/samsung/developer";
    public static String supportUrl = "https://example.com/support";

    /** True when the platform reports a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Called once, on the first launch with network; there is nothing to set up yet. */
    public static void onFirstRun(Context context) {
    }
}
