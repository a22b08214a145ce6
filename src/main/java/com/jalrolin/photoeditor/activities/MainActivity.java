/*
 * Runs the home screen: feature tiles and two horizontal frame lists send their clicks here, and
 * each feature opens either the in-app gallery fragment or the system image chooser. On API 23 and
 * later a feature first checks storage and camera permission; if any is missing, it requests them
 * with a code of its own, and onRequestPermissionsResult resumes that same feature by matching the
 * code. A picked image goes to imagePicker.handleResult, and openEditor, reached through
 * prepareSelectedImage, uses isFramesMode and isBlendMode (set before the chooser opens) to pick
 * the editor activity. Back first goes to a visible gallery, then to an interstitial, and falls
 * back to an exit dialog. fileUri survives instance-state loss so a camera result can still find
 * its output path.
 */
package com.jalrolin.photoeditor.activities;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.e.a.h;
import c.g.b.b.a.e_2;
import c.g.b.b.a.h_2;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.collagelib.CollageActivity;
import app.adapters.TrendingAdapter;
import app.imaging.BitmapHelper;
import app.main.GalleryHandler;
import com.photo.core.dialog.ImagePicker;
import app.gallery.GalleryFragment;
import app.photoeditor.listeners.ExitDialogListener;
import app.photoeditor.listeners.FilterPickListener;
import app.photoeditor.listeners.GalleryPickListener;
import app.photoeditor.listeners.MainBannerListener;
import app.photoeditor.listeners.MainCloseListener;
import app.photoeditor.listeners.MainDialogListener;
import app.photoeditor.listeners.MainInterstitialListener;
import com.photo.core.utils.AppConfig;
import com.photo.core.utils.FrameData;
import com.photo.core.utils.ImageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One click listener serves every tile, settings control and "all" link; onClick tells them apart
 * by comparing view identity.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so any class can set it without an instance; openEditor copies its current value
     * into the "FrameId" extra for the frames and blend editors.
     */
    public static int FrameId = 0;
    /**
     * onActivityResult checks this code before looking at resultCode, so a cancelled or failed
     * capture still gets a toast.
     */
    public int cameraRequestCode = 100;
    /**
     * createImageFile builds a file only when its argument equals this value; any other value
     * makes it return null.
     */
    public int imageType = 1;
    /**
     * Output location handed to the camera app; saved and restored through the instance state so
     * it survives recreation of the activity while the camera is open.
     */
    public Uri fileUri;
    /**
     * Subfolder under the public Pictures directory where captures are written; also used as the
     * log tag when that folder can't be created.
     */
    public String folderName = "PhotoCollage";
    /**
     * All three pick codes lead to imagePicker.handleResult in onActivityResult; the mode flags,
     * not these codes, later decide which editor opens.
     */
    public int mirrorPickRequestCode = 3;
    public int framesPickRequestCode = 4;
    public int blendPickRequestCode = 5;

    /**
     * Each permission code must differ from the others, because onRequestPermissionsResult chooses
     * the action to resume from this value alone.
     */
    public int collagePermissionCode = 11;
    public int editPermissionCode = 22;
    public int framesPermissionCode = 66;
    public int scrapbookPermissionCode = 33;
    public int cameraPermissionCode = 44;
    public int mirrorPermissionCode = 55;
    public int blendPermissionCode = 77;
    public int magicPermissionCode = 88;
    public int allFramesPermissionCode = 99;

    public ImageView settingImage;
    /**
     * Bound in onCreate, where each gets this activity as its click listener.
     */
    public LinearLayout editPhotoLayout, collageLayout, mirrorLayout, scrapbookLayout, framesLayout, blendLayout, magicLayout, shareLayout, followLayout, settingLayout, rateLayout;
    /**
     * Each stays null unless the matching load method ran, which is why onPause, onResume,
     * onDestroy and showInterstitialAd null-check them.
     */
    public e_2 bannerAdView;
    public h facebookBannerView;
    public h_2 adMobInterstitial;
    public c.e.a.m facebookInterstitial;
    /**
     * Holds at most one banner; both banner loaders skip work when it already has a child.
     */
    public LinearLayout adsContainer;
    public RecyclerView trendingRecycler, recentlyRecycler;
    public TrendingAdapter trendingAdapter, recentlyAdapter;
    public TextView allTrendingText, allRecentlyText;
    /**
     * The fragment that showGallery most recently added or re-shown.
     */
    public GalleryFragment galleryFragment;
    /**
     * Created in onCreate; prepareSelectedImage and openEditor read its imagePath after a pick.
     */
    public ImagePicker imagePicker;
    /**
     * A tile click leaves at most one of these true; openEditor reads them to choose an editor and
     * clears the one it used.
     */
    public boolean isFramesMode = false, isBlendMode = false;
    /**
     * Static entry point for code that holds a reference to this activity, leading to
     * prepareSelectedImage and then openEditor.
     */
    public static void runImageSelection(MainActivity activity) {
        activity.prepareSelectedImage();
    }
    /**
     * Static wrapper that returns the result of ensureStoragePermission for the given code and has
     * the same request side effect.
     */
    public static boolean checkStoragePermission(MainActivity activity, int permissionCode) {
        return activity.ensureStoragePermission(permissionCode);
    }

    /**
     * Static setter that returns the value just stored.
     */
    public static boolean setFramesMode(MainActivity activity, boolean isFramesMode) {
        activity.isFramesMode = isFramesMode;
        return activity.isFramesMode;
    }

    /**
     * Static setter like setFramesMode; it doesn't clear isFramesMode, so callers that need only
     * one mode must clear the other themselves.
     */
    public static boolean setBlendMode(MainActivity activity, boolean isBlendMode) {
        activity.isBlendMode = isBlendMode;
        return activity.isBlendMode;

    }

    /**
     * Finds the gallery fragment by tag, adding it the first time or showing it again after that.
     * Then it sets the selection mode, the scrapbook and shape and pip flags, and the selection
     * limit. For example, the collage tile passes all false, edit passes only the first flag,
     * scrapbook passes only the second, and magic passes the first and last.
     */
    public void showGallery(boolean isSingleSelectionMode, boolean isSquareFrameCrop, boolean isEqualRowsMode, boolean requiresPip) {
        FragmentManager manager = this.getSupportFragmentManager();
        GalleryFragment fragment = (GalleryFragment) manager.findFragmentByTag("myFragmentTag");
        if (fragment == null) {
            fragment = new GalleryFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.gallery_fragment_container, fragment, "myFragmentTag");
            // commitAllowingStateLoss doesn't throw when the activity has already saved its state,
            // which can happen when this is reached from a permission callback.
            transaction.commitAllowingStateLoss();
            // The commit is asynchronous, so the callback is set directly on the fragment object
            // rather than waiting for it to attach.
            fragment.callback = new GalleryHandler(null, this, fragment);
            // Moves the container above the home layout so the gallery is drawn on top of the
            // tiles.
            this.findViewById(R.id.gallery_fragment_container).bringToFront();
        } else {
            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
            ft.show(fragment);
            ft.commitAllowingStateLoss();
        }
        galleryFragment = fragment;
        // Single-selection mode also clears whatever was picked earlier, so each edit starts with
        // an empty selection.
        galleryFragment.nextPending = isSingleSelectionMode;
        if (isSingleSelectionMode) {
            // drop any previous selection and reset the selection badges
            List<Long> sel = galleryFragment.selectedIds;
            if (sel != null) {
                int i = sel.size();
                // Walks from the last index down, so remove(i) never shifts an element that is
                // still waiting; a list of three removes indices 2, 1 and then 0.
                while (--i >= 0) {
                    Long item = galleryFragment.selectedIds.remove(i);
                    // Gives the album index in x and the item index in y; a null result means the
                    // id is no longer in any album, so no badge is touched.
                    Point locator = galleryFragment.findPhotoPosition(item);
                    if (locator != null) {
                        // Pre-decrement gives setCount the new count: a photo picked twice goes
                        // from 2 to 1, and its badge shows 1 and stays visible.
                        int setCount = --galleryFragment.albums.get(locator.x).items.get(locator.y).selectedCount;
                        int currentBucketIndex = galleryFragment.gridView.getFirstVisiblePosition();
                        // Only updates a cell when that album is the one now in the grid and the
                        // item is on screen. Child indices are relative to the first visible row:
                        // with the first visible at 10 and y at 12, child 2 is updated.
                        if (galleryFragment.albums.get(locator.x).items == galleryFragment.gridAdapter.items
                                && currentBucketIndex <= locator.y
                                && locator.y <= galleryFragment.gridView.getLastVisiblePosition()) {
                            View child = galleryFragment.gridView.getChildAt(locator.y - currentBucketIndex);
                            if (child != null) {
                                TextView badge = (TextView) child.findViewById(R.id.textViewSelectedItemCount);
                                badge.setText(String.valueOf(setCount));
                                // Hides the badge once no selections of that photo remain.
                                if (setCount <= 0 && badge.getVisibility() == View.VISIBLE) {
                                    badge.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                }
            }
            if (galleryFragment.selectedOrientations != null) {
                galleryFragment.selectedOrientations.clear();
            }
            if (galleryFragment.selectedContainer != null) {
                galleryFragment.selectedContainer.removeAllViews();
            }
            if (galleryFragment.countText != null) {
                galleryFragment.countText.setText("0/" + galleryFragment.maxSelection);
            }
        }
        galleryFragment.scrapBook = isSquareFrameCrop;
        // Applies the default limit first and trims against it, so a selection carried over from a
        // larger limit can't exceed it.
        galleryFragment.setMaxSelection(GalleryFragment.defaultSelectionLimit);
        List<Long> sel = galleryFragment.selectedIds;
        // Either the id list or the thumbnail strip may be over the limit; both cases use the same
        // trim.
        if (sel != null && sel.size() > galleryFragment.maxSelection) {
            galleryFragment.trimSelection();
        } else if (galleryFragment.selectedContainer != null && galleryFragment.selectedContainer.getChildCount() > galleryFragment.maxSelection) {
            galleryFragment.trimSelection();
        }
        galleryFragment.pipMode = requiresPip;
        galleryFragment.shapeMode = isEqualRowsMode;
        // Scrapbook keeps the limit set above; every other mode switches to defaultMaxSelection.
        if (isSquareFrameCrop == false) {
            galleryFragment.setMaxSelection(GalleryFragment.defaultMaxSelection);
        }
    }

    /**
     * super.onBackPressed is never called, so back doesn't finish the activity from here directly.
     */
    @Override
    public void onBackPressed() {
        GalleryFragment fragment = (GalleryFragment) this.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
        if (fragment != null && fragment.isVisible()) {
            fragment.handleBack();
        } else {
            showInterstitialAd();
        }
    }

    /**
     * The blocks are independent ifs rather than else-ifs, and each compares the clicked view by
     * identity; settings is the only action reachable from two views.
     */
    @Override
    public void onClick(View view) {
        if (collageLayout == view) {
            // Below API 23 permissions are granted at install time, so the gallery opens without
            // any check.
            if (Build.VERSION.SDK_INT >= 23) {
                int permissionCheckCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int permissionCheckStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Collects only the missing permissions, storage first. onRequestPermissionsResult
                // judges by the first entry, which is therefore storage whenever storage was
                // missing.
                List<String> listPermissionsNeeded = new ArrayList<>();
                if (permissionCheckStorage != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissionCheckCamera != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }
                if (!listPermissionsNeeded.isEmpty()) {
                    ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), collagePermissionCode);
                } else {
                    // Multi-selection collage with no scrapbook, shape or pip flags.
                    this.showGallery(false, false, false, false);
                }
            } else {
                this.showGallery(false, false, false, false);
            }
        }
        if (scrapbookLayout == view) {
            if (Build.VERSION.SDK_INT >= 23) {
                int permissionCheckCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int permissionCheckStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                List<String> listPermissionsNeeded = new ArrayList<>();
                if (permissionCheckStorage != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissionCheckCamera != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }

                if (!listPermissionsNeeded.isEmpty()) {
                    ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), scrapbookPermissionCode);
                } else {
                    // Second flag true marks scrapbook mode, which keeps the smaller selection
                    // limit in showGallery.
                    showGallery(false, true, false, false);
                }
            } else {
                showGallery(false, true, false, false);
            }
        }
        if (mirrorLayout == view) {
            // Both flags cleared so openEditor falls through to its default editor.
            isFramesMode = false;
            isBlendMode = false;
            if (Build.VERSION.SDK_INT < 23) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), mirrorPickRequestCode);
            } else {
                // Returns false after requesting with mirrorPermissionCode; the chooser then opens
                // from onRequestPermissionsResult once permission is granted.
                if (isMirrorPermissionGranted()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), mirrorPickRequestCode);
                }
            }


        }
        if (editPhotoLayout == view) {
            if (Build.VERSION.SDK_INT >= 23) {
                int permissionCheckCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int permissionCheckStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                List<String> listPermissionsNeeded = new ArrayList<>();
                if (permissionCheckStorage != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissionCheckCamera != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }

                if (!listPermissionsNeeded.isEmpty()) {
                    ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), editPermissionCode);
                } else {
                    // Single-selection mode, which also wipes any earlier gallery selection.
                    showGallery(true, false, false, false);
                }
            } else {
                showGallery(true, false, false, false);
            }
        }
        if (framesLayout == view) {
            // Flags are set before the chooser opens because openEditor reads them only after the
            // pick returns.
            isFramesMode = true;
            isBlendMode = false;
            if (Build.VERSION.SDK_INT < 23) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), framesPickRequestCode);
            } else {
                // When permission is missing, the request goes out with framesPermissionCode, and
                // its result branch sets isFramesMode again before opening the chooser.
                if (ensureStoragePermission(framesPermissionCode)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), framesPickRequestCode);
                }
            }
        }
        if (blendLayout == view) {
            isBlendMode = true;
            isFramesMode = false;

            if (Build.VERSION.SDK_INT < 23) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), blendPickRequestCode);
            } else {
                // A missing permission here comes back under mirrorPermissionCode, whose branch
                // opens the chooser with mirrorPickRequestCode. isBlendMode is already true by
                // then, so openEditor still takes the blend branch.
                if (isMirrorPermissionGranted()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), blendPickRequestCode);
                }
            }


        }
        if (magicLayout == view) {
            if (Build.VERSION.SDK_INT >= 23) {
                int permissionCheckCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int permissionCheckStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                List<String> listPermissionsNeeded = new ArrayList<>();
                if (permissionCheckStorage != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissionCheckCamera != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }
                if (!listPermissionsNeeded.isEmpty()) {
                    ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), magicPermissionCode);
                } else {
                    // Single selection with the pip flag set.
                    showGallery(true, false, false, true);
                }
            } else {

                showGallery(true, false, false, true);
            }
        }

        if (rateLayout == view) {
            String appPackageName = "";
            // The store URL is chosen by whether isSamsungDevice finds its store package
            // installed; both forms append this app's package name.
            if (isSamsungDevice()) {
                appPackageName = "http://apps.samsung.com/appquery/appDetail.as?appId=" + getPackageName();
            } else {
                appPackageName = "https://play.google.com/store/apps/details?id=" + getPackageName();
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName)));
        }
        if (followLayout == view) {
            String url = isSamsungDevice() ? AppConfig.samsungFollowUrl : AppConfig.followUrl;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Checked before starting, because startActivity throws when no activity can handle
            // the intent.
            if (isIntentResolvable(i)) {
                startActivity(i);
            } else {
                Toast.makeText(this, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
            }
        }
        if (view == shareLayout) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            // Plain-text share of the app name, a recommendation string and the listing link for
            // this package.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " - " + getString(R.string.recommand_message) + " - https://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");
            if (isIntentResolvable(sendIntent)) {
                startActivity(sendIntent);
            } else {
                Toast.makeText(this, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
            }
        }
        // Both "all" links open the same screen behind the same permission check.
        if (allTrendingText == view || allRecentlyText == view) {
            if (Build.VERSION.SDK_INT < 23) {
                Intent n = new Intent(this, AllFramesActivity.class);
                startActivity(n);
            } else {
                if (ensureStoragePermission(allFramesPermissionCode)) {
                    Intent n = new Intent(this, AllFramesActivity.class);
                    startActivity(n);
                }

            }
        }
        if (settingLayout == view || settingImage == view) {
            Intent n = new Intent(this, SettingsActivity.class);
            startActivity(n);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this order is
        // required.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide the notification bar
        setContentView(R.layout.activity_main);

        new c.d.a.e(this, getPackageName(), 10);

        // The first-run flag is cleared only when the network is available, so an offline first
        // launch retries onFirstRun on a later launch.
        SharedPreferences settings = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean isFirstRun = settings.getBoolean("isFirstRun", true);
        if (AppConfig.isNetworkAvailable(this) && isFirstRun) {
            AppConfig.onFirstRun(this);
            settings.edit().putBoolean("isFirstRun", false).apply();
        }
        // Bound before the loaders run, because both banner loaders read its child count and add
        // to it.
        adsContainer = (LinearLayout) findViewById(R.id.linearAds);
        // Ads load only when online and enabled; any network value other than the two checked
        // loads nothing. Each pair is wrapped so a loader failure doesn't abort the rest of
        // onCreate.
        if (AppConfig.isNetworkAvailable(this)) {
            if (AppConfig.adsEnabled) {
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
        }
        RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        settingImage = (ImageView) findViewById(R.id.img_setting);
        editPhotoLayout = (LinearLayout) findViewById(R.id.layout_edit_photo);
        collageLayout = (LinearLayout) findViewById(R.id.layout_collage);
        mirrorLayout = (LinearLayout) findViewById(R.id.layout_mirror);
        scrapbookLayout = (LinearLayout) findViewById(R.id.layout_scrapbook);
        blendLayout = (LinearLayout) findViewById(R.id.layout_blend);
        settingLayout = (LinearLayout) findViewById(R.id.layout_setting);
        followLayout = (LinearLayout) findViewById(R.id.layout_follow);
        rateLayout = (LinearLayout) findViewById(R.id.layout_rate);
        shareLayout = (LinearLayout) findViewById(R.id.layout_share);
        framesLayout = (LinearLayout) findViewById(R.id.layout_frames);
        magicLayout = (LinearLayout) findViewById(R.id.layout_magic);

        allTrendingText = (TextView) findViewById(R.id.tv_alltrending);
        allRecentlyText = (TextView) findViewById(R.id.tv_allrecently);

        trendingRecycler = (RecyclerView) findViewById(R.id.rv_tranding);
        recentlyRecycler = (RecyclerView) findViewById(R.id.rv_recently);


        // Both lists share the adapter class but differ in data source and pick listener: trending
        // uses GalleryPickListener and recent uses FilterPickListener.
        trendingAdapter = new TrendingAdapter(MainActivity.this, FrameData.trendingFrames, false, new GalleryPickListener(MainActivity.this));
        // Fixed size lets RecyclerView skip relayout of the list itself when item contents change.
        trendingRecycler.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        trendingRecycler.setLayoutManager(mLayoutManager);
        trendingRecycler.setItemAnimator(new DefaultItemAnimator());
        trendingRecycler.setAdapter(trendingAdapter);

        recentlyAdapter = new TrendingAdapter(MainActivity.this, FrameData.recentFrames, false, new FilterPickListener(MainActivity.this));
        recentlyRecycler.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recentlyRecycler.setLayoutManager(mLayoutManager2);
        recentlyRecycler.setItemAnimator(new DefaultItemAnimator());
        recentlyRecycler.setAdapter(recentlyAdapter);
        settingImage.setOnClickListener(this);
        editPhotoLayout.setOnClickListener(this);
        mirrorLayout.setOnClickListener(this);
        collageLayout.setOnClickListener(this);
        scrapbookLayout.setOnClickListener(this);
        framesLayout.setOnClickListener(this);
        blendLayout.setOnClickListener(this);
        magicLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        followLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        allTrendingText.setOnClickListener(this);
        allRecentlyText.setOnClickListener(this);
        // The picker gets its listener right after construction, before any pick result can reach
        // handleResult.
        imagePicker = new ImagePicker(this);
        imagePicker.listener = new MainCloseListener(this);
    }

    /**
     * Releases the ad objects before super.onDestroy; each is null-checked since it exists only if
     * its loader ran.
     */
    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.a();
        }
        if (facebookBannerView != null) {
            facebookBannerView.a();
        }

        if (facebookInterstitial != null) {
            if (facebookInterstitial.d != null) {
                // The member is called and then nulled so this activity no longer holds it after
                // destruction.
                facebookInterstitial.d.a(true);
                facebookInterstitial.d = null;
            }

        }
        super.onDestroy();
    }

    /**
     * Each branch checks the live state of permissions[0] with checkSelfPermission instead of
     * reading grantResults, then resumes the action tied to requestCode and shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // FragmentActivity dispatches the results of requests made by fragments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == collagePermissionCode) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                showGallery(false, false, false, false);
                Toast.makeText(MainActivity.this, "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == editPermissionCode) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                showGallery(true, false, false, false);
                Toast.makeText(MainActivity.this, "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == framesPermissionCode) {
            // Set before the grant check so that the frames editor is the one chosen after the
            // pick, even if the flag was cleared since the click.
            isFramesMode = true;
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), framesPickRequestCode);
                Toast.makeText(MainActivity.this, "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == scrapbookPermissionCode) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                showGallery(false, true, false, false);
                Toast.makeText(MainActivity.this, "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == cameraPermissionCode) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // A new file location is made for each capture and stored in fileUri, which
                // onActivityResult reads to find the photo.
                fileUri = createImageUri(imageType);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(intent, cameraRequestCode);
                Toast.makeText(MainActivity.this, "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == magicPermissionCode) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                showGallery(true, false, false, true);
                Toast.makeText(MainActivity.this, "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == mirrorPermissionCode) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), mirrorPickRequestCode);
                Toast.makeText(MainActivity.this, "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == blendPermissionCode) {
            // Sets the blend mode in full, clearing frames mode, before the chooser opens.
            isBlendMode = true;
            isFramesMode = false;
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), blendPickRequestCode);
                Toast.makeText(MainActivity.this, "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == allFramesPermissionCode) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                Intent n = new Intent(this, AllFramesActivity.class);
                startActivity(n);
                Toast.makeText(MainActivity.this, "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Exceptions are caught here as well, so a failure leaves the field possibly set but unshown;
     * showInterstitialAd checks its e field before calling b().
     */
    public void loadFacebookInterstitial() {
        try {
            facebookInterstitial = new c.e.a.m(this, AppConfig.facebookInterstitialId);
            facebookInterstitial.g_3 = new MainInterstitialListener(this);
            facebookInterstitial.a();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads only when online and an interstitial id is configured; MainBannerListener is attached
     * before the request is built and sent.
     */
    public void loadAdMobInterstitial() {
        if (AppConfig.isNetworkAvailable(this)) {
            if (AppConfig.admobInterstitialId != null) {
                adMobInterstitial = new h_2(this);
                adMobInterstitial.a(AppConfig.admobInterstitialId); // set the ad unit ID
                adMobInterstitial.a(new MainBannerListener(this));
                c.g.b.b.a.c_2 request = new c.g.b.b.a.c_2.a_2().a();
                adMobInterstitial.a_5.a(request.a);
            }
        }
    }

    /**
     * isLoaded records whether an ad was shown. If none was, for example when offline or when ads
     * are disabled, the exit dialog appears instead.
     */
    public void showInterstitialAd() {
        boolean isLoaded = false;
        if (AppConfig.isNetworkAvailable(this)) {
            if (AppConfig.adsEnabled) {
                if (AppConfig.adNetwork.equals("admob")) {
                    if (adMobInterstitial != null && adMobInterstitial.a()) {
                        isLoaded = true;
                        adMobInterstitial.a_5.c();
                    }
                } else if (AppConfig.adNetwork.equals("facebook")) {
                    if (facebookInterstitial != null && facebookInterstitial.e) {
                        isLoaded = true;
                        facebookInterstitial.b();
                    }
                } else {
                    return;
                }
            }
        }
        if (!isLoaded) {
            showExitDialog();
        }
    }

    /**
     * The yes and no actions are handled entirely by the two listener classes.
     */
    public void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Exit");
        builder.setMessage("Are you sure you want to exit from app?");
        builder.setPositiveButton(android.R.string.yes, new ExitDialogListener(MainActivity.this));
        builder.setNegativeButton(android.R.string.no, new MainDialogListener(MainActivity.this));
        builder.create().show();
    }

    /**
     * Checks camera as well as storage. It returns true only when both are granted; otherwise it
     * requests the missing ones with the caller's code and returns false, and the action resumes
     * in onRequestPermissionsResult.
     */
    public final boolean ensureStoragePermission(int storiagePermCode) {
        int permissionCheckCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permissionCheckStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCheckStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionCheckCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), storiagePermCode);
            return false;
        }

        return true;
    }

    public boolean isIntentResolvable(Intent intent) {
        PackageManager packageManager = getPackageManager();
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which is what
        // startActivity needs for an implicit intent.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    public Uri createImageUri(int fileType) {
        return Uri.fromFile(createImageFile(fileType));
    }

    /**
     * Builds Pictures/<folderName>/IMG_<yyyyMMdd_HHmmss>.jpg. It returns null when the folder
     * can't be created or fileType isn't imageType. The name has one-second resolution, so two
     * captures in the same second map to the same path.
     */
    public File createImageFile(int fileType) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), folderName);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(folderName, "Oops! Failed create " + folderName + " directory");
                return null;
            }
        }

        // Formatted with the default locale at call time.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        File mediaFile;
        if (fileType == imageType) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else {
            return null;
        }

        return mediaFile;
    }

    public void loadAdMobBanner() {
        if (AppConfig.isNetworkAvailable(this)) {
            // The child-count guard keeps a second call from adding another banner to the
            // container.
            if (adsContainer.getChildCount() <= 0) {
                if (AppConfig.admobBannerId != null) {
                    bannerAdView = new e_2(this);
                    bannerAdView.setAdSize(c.g.b.b.a.d_2.e);
                    bannerAdView.setAdUnitId(AppConfig.admobBannerId);
                    c.g.b.b.a.c_2 request = new c.g.b.b.a.c_2.a_2().a();
                    // The view is attached to the container before its request is sent.
                    adsContainer.addView(bannerAdView);
                    bannerAdView.a(request);
                }
            }
        }

    }

    public void loadFacebookBanner() {
        if (AppConfig.isNetworkAvailable(this)) {
            // Same one-banner guard as loadAdMobBanner; no id check is done here.
            if (adsContainer.getChildCount() <= 0) {
                facebookBannerView = new h(this, AppConfig.facebookBannerId, c.e.a.e.d);
                adsContainer.addView(facebookBannerView);
                facebookBannerView.b();
            }
        }
    }

    /**
     * Same check as ensureStoragePermission, but it always requests with mirrorPermissionCode, so
     * a grant resumes the mirror chooser branch.
     */
    public final boolean isMirrorPermissionGranted() {
        int permissionCheckCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permissionCheckStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCheckStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionCheckCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), mirrorPermissionCode);

            return false;
        }

        return true;

    }

    /**
     * Builds a File from the picker's current path and asks BitmapHelper.scaledSize for a size
     * bounded by ImageUtils.getMaxSize(1, 1500.0F), then opens the editor.
     */
    public final void prepareSelectedImage() {
        File cameraFile = new File(imagePicker.imagePath);

        Point result = BitmapHelper.scaledSize(cameraFile, ImageUtils.getMaxSize(1, 1500.0F));
        if (result != null) {
            int widthTemp = result.x;
        }

        openEditor();

    }

    /**
     * The camera code is matched before resultCode, so its cancel and failure cases get toasts; a
     * cancelled chooser is ignored without any message. A NullPointerException from any branch is
     * caught and printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == cameraRequestCode) {
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, CollageActivity.class);
                    System.out.println("CAMERA IMAGE PATH" + fileUri.getPath());
                    // Hands the capture path to CollageActivity under "selected_image_path".
                    intent.putExtra("selected_image_path", fileUri.getPath());
                    startActivity(intent);
                } else if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(getApplicationContext(),
                            "User cancelled image capture", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getApplicationContext(),
                            "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();

                }
            } else if (resultCode == RESULT_OK && requestCode == mirrorPickRequestCode) {
                try {
                    // A failure in handleResult shows the image-not-found message instead of
                    // crashing.
                    imagePicker.handleResult(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "" + getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == RESULT_OK && requestCode == framesPickRequestCode) {
                try {
                    imagePicker.handleResult(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "" + getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == RESULT_OK && requestCode == blendPickRequestCode) {
                try {
                    imagePicker.handleResult(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "" + getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        if (bannerAdView != null) {
            // The banner is called before super.onPause, while onResume calls it after
            // super.onResume.
            bannerAdView.b();
        }
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs only when a saved state exists, so the bundle is non-null
        // here.
        fileUri = (Uri) savedInstanceState.getParcelable("file_uri");
    }

    @Override
    public void onResume() {

        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.c();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onRestoreInstanceState reads back.
        outState.putParcelable("file_uri", fileUri);
    }

    public boolean isSamsungDevice() {
        final PackageManager pm = getPackageManager();
        // 128 is PackageManager.GET_META_DATA; the loop compares package names only,
        // case-insensitively.
        List<ApplicationInfo> packages = pm.getInstalledApplications(128);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equalsIgnoreCase("com.sec.android.app.samsungapps")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks frames mode first, then blend, then the default editor, and clears the flag it used
     * so the next pick starts fresh. Each branch passes the picked path and a size limit from
     * ImageUtils.getMaxSize(1, 1500.0F), and calls ImageUtils.reset() before starting. The default
     * branch sends "isSession" false in place of "FrameId".
     */
    public final void openEditor() {
        int maxSize = 0;
        if (isFramesMode) {
            isFramesMode = false;
            Intent intent;
            maxSize = ImageUtils.getMaxSize(1, 1500.0F);
            intent = new Intent(getApplicationContext(), FramesAvtivity.class);
            intent.putExtra("selectedImagePath", imagePicker.imagePath);
            intent.putExtra("FrameId", FrameId);
            intent.putExtra("MAX_SIZE", maxSize);
            ImageUtils.reset();
            startActivity(intent);
        } else if (isBlendMode) {
            isBlendMode = false;
            Intent intent;
            maxSize = ImageUtils.getMaxSize(1, 1500.0F);
            intent = new Intent(getApplicationContext(), BlendEffectActivity.class);
            intent.putExtra("selectedImagePath", imagePicker.imagePath);
            intent.putExtra("FrameId", FrameId);
            intent.putExtra("MAX_SIZE", maxSize);
            ImageUtils.reset();
            startActivity(intent);
        } else {
            isFramesMode = false;
            isBlendMode = false;
            maxSize = ImageUtils.getMaxSize(1, 1500.0F);
            Intent intent;
            intent = new Intent(getApplicationContext(), MirrorNewActivity.class);
            intent.putExtra("selectedImagePath", imagePicker.imagePath);
            intent.putExtra("isSession", false);
            intent.putExtra("MAX_SIZE", maxSize);
            ImageUtils.reset();
            startActivity(intent);
        }
    }
}
