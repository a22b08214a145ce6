/*
 * Shows a full-screen settings screen whose rows open store pages, a share sheet, a follow link
 * and a support link, and which can also load banner and interstitial ads. onCreate binds every
 * view and registers this activity as the single click listener. Depending on network availability
 * and AppConfig, it then loads ads from either the "admob" or the "facebook" network and fetches
 * four promotional icons with Picasso. onClick tells the clicked view apart by comparing its
 * reference with each stored field, so every field must be assigned in onCreate before any click
 * arrives. The ad fields are shared with onPause, onResume and onDestroy, which act only on the
 * ones that were created.
 */
package com.jalrolin.photoeditor.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.photo.core.utils.AppConfig;
import app.photoeditor.listeners.SettingsAdListener;
import c.e.a.b.l_2;
import c.e.a.h;
import c.g.b.b.a.c_2;
import c.g.b.b.a.d_2;
import c.g.b.b.a.e_2;
import c.g.b.b.a.h_2;

import com.jalrolin.photoeditor.R;
import com.squareup.picasso.Picasso;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adContainer;
    public LinearLayout shareLayout, rateLayout, followLayout, supportLayout, developerLayout;
    public LinearLayout otherAppLayout1, otherAppLayout2, otherAppLayout3, otherAppLayout4;
    public ImageView homeButton;

    public ImageView stickerAppImage;
    public ImageView otherAppImage1, otherAppImage2, otherAppImage3;

    // Ad Objects
    public e_2 adMobBanner;
    /**
     * At most the pair matching AppConfig.adNetwork is assigned and the other pair stays null, so
     * every lifecycle method null-checks before touching an ad field.
     */
    public h facebookBanner;
    public h_2 adMobInterstitial;
    public c.e.a.m facebookInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView. Together with
        // FLAG_FULLSCREEN it removes the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_settings);

        // Init Ad Container
        adContainer = (LinearLayout) findViewById(R.id.linearAds1);

        // Init Items
        homeButton = (ImageView) findViewById(R.id.btn_home);

        stickerAppImage = (ImageView) findViewById(R.id.img_stickerapp);

        // Other Apps
        otherAppImage1 = (ImageView) findViewById(R.id.img_other1);

        otherAppImage2 = (ImageView) findViewById(R.id.img_other2);
        otherAppImage3 = (ImageView) findViewById(R.id.img_other3);

        otherAppLayout1 = (LinearLayout) findViewById(R.id.layout_other1);
        otherAppLayout2 = (LinearLayout) findViewById(R.id.layout_other2);
        otherAppLayout3 = (LinearLayout) findViewById(R.id.layout_other3);
        otherAppLayout4 = (LinearLayout) findViewById(R.id.layout_other4);
        shareLayout = (LinearLayout) findViewById(R.id.layout_share);
        rateLayout = (LinearLayout) findViewById(R.id.layout_rate);
        followLayout = (LinearLayout) findViewById(R.id.layout_follow);
        supportLayout = (LinearLayout) findViewById(R.id.layout_need_support);

        // Developer Layout - Only visible if ads should be shown
        developerLayout = (LinearLayout) findViewById(R.id.layout_developer);
        // Visibility depends only on network availability, checked once here. It is not updated if
        // connectivity changes while the screen is open.
        if (AppConfig.isNetworkAvailable(this)) {
            developerLayout.setVisibility(View.VISIBLE);
        } else {
            developerLayout.setVisibility(View.GONE);
        }

        // Every clickable row is routed to onClick below, which identifies the source view by
        // reference rather than by id.
        homeButton.setOnClickListener(this);
        otherAppLayout1.setOnClickListener(this);
        otherAppLayout2.setOnClickListener(this);
        otherAppLayout3.setOnClickListener(this);
        otherAppLayout4.setOnClickListener(this);
        supportLayout.setOnClickListener(this);

        // Follow Layout
        followLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        // Load Ads
        if (AppConfig.isNetworkAvailable(this) && AppConfig.adsEnabled) {
            if (AppConfig.adNetwork.equals("admob")) {
                try {
                    loadAdMobBanner();
                    loadAdMobInterstitial();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (AppConfig.adNetwork.equals("facebook")) {
                try {
                    loadFacebookBanner();
                    loadFacebookInterstitial();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Load New App Images
        if (AppConfig.isNetworkAvailable(this)) {
            // Icons load asynchronously with no callback. Without a network the four image views
            // keep whatever the layout gives them.
            Picasso.with(this)
                    .load("https://lh3.googleusercontent.com/TkF48RrlLRUbaaB34vcuh7ADlRo6nZ3SRUmJXud4GksKJYmQKSKs3wNYU_n5BFlDVws=s180-rw")
                    .into(stickerAppImage, null);
            Picasso.with(this)
                    .load("https://lh3.googleusercontent.com/Y4g8KXt312Lh0zDEC6bX_sOKFksBTSf5px3nyLhz3F0tl-zmKfQN5hnXDbmpOeZlHQ=s180-rw")
                    .into(otherAppImage1, null);
            Picasso.with(this)
                    .load("https://lh3.googleusercontent.com/qU11LLfZlukgUTMPNL4G1V7LKQQykuEBTvk2PbmJP9igPPI78M_ZGpFb5cuHhMPqh8Y=s180-rw")
                    .into(otherAppImage2, null);
            Picasso.with(this)
                    .load("https://lh3.googleusercontent.com/96Tmfp7PfZSt2Ax1Br2uaNE4ZYcMUGxqGsdtUg8U3z9czUN9xYI-PNTOOzxDQmZ8aVA=s180-rw")
                    .into(otherAppImage3, null);
        }
    }

    @Override
    public void onDestroy() {
        // The ad views are released before super.onDestroy. The value read from
        // facebookInterstitial.d is called with a(true) and the field is then set to null, so
        // running this again finds null and does nothing.
        if (adMobBanner != null) adMobBanner.a();
        if (facebookBanner != null) facebookBanner.a();
        if (facebookInterstitial != null) {
            l_2 delegate = facebookInterstitial.d;
            if (delegate != null) {
                delegate.a(true);
                facebookInterstitial.d = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // b() runs before super.onPause, while onResume calls c() only after super.onResume, so
        // the banner's calls sit inside the activity's resumed period.
        if (adMobBanner != null) adMobBanner.b();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adMobBanner != null) adMobBanner.c();
    }

    /**
     * Adds at most one banner: if adContainer already has a child, nothing is created. The view is
     * attached to the container before the request is passed to a(), and the network check repeats
     * the one in onCreate.
     */
    public void loadAdMobBanner() {
        if (AppConfig.isNetworkAvailable(this)) {
            if (adContainer.getChildCount() <= 0) {
                adMobBanner = new e_2(this);
                adMobBanner.setAdSize(d_2.e);
                adMobBanner.setAdUnitId(AppConfig.admobBannerId);
                c_2 adRequest = new c_2.a_2().a();
                adContainer.addView(adMobBanner);
                adMobBanner.a(adRequest);
            }
        }
    }

    /**
     * Has no network or duplicate guard, unlike the banner loader. Each call replaces
     * adMobInterstitial with a new instance for AppConfig.admobInterstitialId, and the built
     * request's a field is handed on through the instance's a_5 field.
     */
    public void loadAdMobInterstitial() {
        adMobInterstitial = new h_2(this);
        adMobInterstitial.a(AppConfig.admobInterstitialId);
        c_2 adRequest = new c_2.a_2().a();
        adMobInterstitial.a_5.a(adRequest.a);
    }

    /**
     * Uses the same single-child guard as loadAdMobBanner. The view is attached to adContainer
     * before b() is called on it.
     */
    public void loadFacebookBanner() {
        if (AppConfig.isNetworkAvailable(this)) {
            if (adContainer.getChildCount() <= 0) {
                facebookBanner = new h(this, AppConfig.facebookBannerId, c.e.a.e.c_4);
                adContainer.addView(facebookBanner);
                facebookBanner.b();
            }
        }
    }

    /**
     * A SettingsAdListener holding this activity is set on g_3 before a() runs, so it is already
     * in place when a() is called.
     */
    public void loadFacebookInterstitial() {
        facebookInterstitial = new c.e.a.m(this, AppConfig.facebookInterstitialId);
        facebookInterstitial.g_3 = new SettingsAdListener(this);
        facebookInterstitial.a();
    }

    /**
     * Returns true when at least one activity matches under MATCH_DEFAULT_ONLY, meaning it can
     * accept an implicit intent; an empty list gives false. startActivity throws
     * ActivityNotFoundException when nothing matches, which is why share and follow check first.
     */
    public boolean canHandleIntent(Intent intent) {
        PackageManager packageManager = getPackageManager();
        return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .size() > 0;
    }

    /**
     * Walks every installed package, compares names case-insensitively and returns at the first
     * match. The scan repeats on every rate or follow click.
     */
    public boolean isSamsungAppsInstalled() {
        final PackageManager pm = getPackageManager();
        for (ApplicationInfo packageInfo : pm.getInstalledApplications(PackageManager.GET_META_DATA)) {
            if (packageInfo.packageName.equalsIgnoreCase("com.sec.android.app.samsungapps"))
                return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {

        // These are separate ifs, not else-ifs, so every check runs on each click; because each
        // field holds a different view, at most one branch matches.
        if (homeButton == v) {
            onBackPressed();
        }

        if (otherAppLayout1 == v) {
            // Each of the four promotional rows opens a fixed Play Store page with ACTION_VIEW and
            // is started directly.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.stickers.whatsapp"));
            startActivity(intent);
        }

        if (otherAppLayout2 == v) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.summerpartycooking"));
            startActivity(intent);
        }
        if (otherAppLayout3 == v) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.rakhicardmaker"));
            startActivity(intent);
        }

        if (otherAppLayout4 == v) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.famousmakeupsecrets"));
            startActivity(intent);
        }

        if (shareLayout == v) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " - " + getString(R.string.recommand_message) + " - https://play.google.com/store/apps/details?id=" +
                    getPackageName());
            shareIntent.setType("text/plain");
            if (canHandleIntent(shareIntent)) {
                startActivity(shareIntent);
            } else {
                Toast.makeText(this, "There is no app available for this task", Toast.LENGTH_SHORT).show();
            }
        }

        if (rateLayout == v) {
            // The Samsung store prefix replaces the Play prefix when that store is installed. The
            // package name is appended either way, e.g. "...details?id=com.jalrolin.photoeditor".
            String urlString = "https://play.google.com/store/apps/details?id=";

            if (isSamsungAppsInstalled()) {
                urlString = "http://apps.samsung.com/appquery/appDetail.as?appId=";
            }

            urlString = urlString + getPackageName();

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
            startActivity(intent);
        }

        if (followLayout == v) {

            // samsungFollowUrl replaces followUrl entirely, instead of acting as a prefix,
            // whenever the Samsung store package is present. Unlike the rate row, the result is
            // checked with canHandleIntent, so a missing handler shows a toast.
            String appUrl = AppConfig.followUrl;

            if (isSamsungAppsInstalled()) {
                appUrl = AppConfig.samsungFollowUrl;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
            if (canHandleIntent(intent)) {
                startActivity(intent);
            } else {
                Toast.makeText(this, "There is no app available for this task", Toast.LENGTH_SHORT).show();
            }
        }
        if (supportLayout == v) {
            // supportUrl from AppConfig is opened exactly as configured, with ACTION_VIEW.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.supportUrl));
            startActivity(intent);
        }
    }
}
