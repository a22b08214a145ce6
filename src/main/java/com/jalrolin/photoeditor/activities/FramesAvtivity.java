/*
 * Shows a decoded photo under a chosen frame overlay, lets the user pick another frame from a
 * horizontal thumbnail strip, and saves the result. onCreate decodes the main image from the
 * intent extras, loads banner and interstitial ads for the configured network, wires the views,
 * and starts LoadImagesTask. That task fills the shared bitmaps array off the UI thread and then
 * displays the image with its frame. Saving runs through SaveImageTask, which opens
 * SaveImageActivity once savedPath is set. The static accessors give the listener classes and
 * inner tasks access to the frame id and views.
 */
package com.jalrolin.photoeditor.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.imaging.BitmapHelper;
import app.photoeditor.listeners.FramesAdListener;
import app.photoeditor.listeners.FramesBackClickListener;
import app.photoeditor.listeners.FramesBackgroundListener;
import app.photoeditor.listeners.FramesConfirmDialogListener;
import app.photoeditor.listeners.FramesDialogListener;
import app.photoeditor.listeners.FramesExecuteClickListener;
import app.photoeditor.listeners.FramesExitDialogListener;
import app.photoeditor.listeners.FramesSaveRunnable;
import app.adapters.TrendingAdapter;
import app.collage.listeners.BitmapUtils;
import com.photo.core.utils.AppConfig;
import com.photo.core.utils.FrameData;
import c.e.a.h;
import c.e.a.m;
import c.g.b.b.a.c_2;
import c.g.b.b.a.d_2;
import c.g.b.b.a.e_2;
import c.g.b.b.a.h_2;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.widgets.CustomImageView;

public class FramesAvtivity extends FragmentActivity {

    public Bitmap image;
    public TrendingAdapter frameAdapter;
    public FrameLayout mainLayout;
    /**
     * Zero means no frame was passed in, so the first entry of FrameData.frameResources is shown
     * instead.
     */
    public int frameId = 0;
    public AlertDialog saveDialog;
    public RecyclerView frameList;
    /**
     * Written by LoadImagesTask on its worker thread. After loading it holds only the bitmaps that
     * decoded successfully.
     */
    public Bitmap[] bitmaps;
    public CustomImageView mainImage;
    public ImageView frameView;
    public ImageView backButton;
    public ImageView saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle  b = getIntent().getExtras();
        // getExtras() is dereferenced without a check, so the activity requires an intent that
        // carries extras.
        frameId = b.getInt("FrameId");
        // The MAX_SIZE extra bounds the decoded size. A null result means the photo could not be
        // read.
        image = BitmapHelper.decodeFile(b.getString("selectedImagePath"), b.getInt("MAX_SIZE"));
        if (image == null) {
            Toast toast = Toast.makeText(this, "Could not load the photo, please use another GALLERY app!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            finish();

        }
        Display display = getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        setContentView(R.layout.activity_frames);
        // Assigned right after setContentView and before the ad loaders run, because both banner
        // loaders read its child count.
        adContainer=findViewById(R.id.linearAds);
        // Both the extras and the saved state go to the task as varargs. doInBackground reads them
        // back by position, as bundle[0] and bundle[1].
        new LoadImagesTask().execute(b,savedInstanceState);
        // Load banner and interstitial from the configured ad network
        if (AppConfig.isNetworkAvailable(this)) {
            if (AppConfig.adsEnabled) {
                // An ad network value other than "admob" or "facebook" loads no ads. Load
                // exceptions are only printed, so they never stop the screen from opening.
                if (AppConfig.adNetwork.equals("admob")) {
                    try {
                        loadAdmobBanner();
                       loadAdmobInterstitial();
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
        this.frameList=findViewById(R.id.recycler_frame);
        this.mainLayout=findViewById(R.id.layout_main);
        this.mainImage=findViewById(R.id.img_main);
        this.backButton=findViewById(R.id.image_back);
        this.saveButton=findViewById(R.id.image_save);
        this.frameView= findViewById(R.id.img_frame);
        // The adapter gets the frame thumbnails and a FramesBackgroundListener, which reacts when
        // a thumbnail is picked.
        this.frameAdapter = new TrendingAdapter(this, FrameData.frameThumbnails, false, new FramesBackgroundListener(this));
        frameList.setHasFixedSize(true);
        frameList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        frameList.setItemAnimator(new DefaultItemAnimator());
        frameList.setAdapter(frameAdapter);
        saveButton.setOnClickListener(new FramesExecuteClickListener(this));
        backButton.setOnClickListener(new FramesBackClickListener(this));
    }
    private class LoadImagesTask extends AsyncTask<Bundle, Void, Void> {
        public ProgressDialog progressDialog;
        public Bundle extras;
        public int imageCount;

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(FramesAvtivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("loading images!");
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Bundle... bundle) {
            int failed;
            // The size calculation assumes at least three images, so one or two photos are sized
            // as if there were three. For example, 2 photos give minCount 3, while 5 photos give
            // minCount 5.
            int minCount = 3;
            extras = bundle[0];
            Bundle savedInstanceState = bundle[1];
            long[] photoIds = extras.getLongArray("photo_id_list");
            // The orientations array is indexed in step with photoIds, so it must be at least as
            // long as photoIds.
            int[] orientations = extras.getIntArray("photo_orientation_list");
            this.imageCount = 0;
            if (photoIds != null) {
                this.imageCount = photoIds.length;
                bitmaps = new Bitmap[this.imageCount];
                if (this.imageCount >= 3) {
                    minCount = this.imageCount;
                }
                // One target size applies to every photo, derived from the image count and a base
                // of 1500.
                int targetSize = BitmapUtils.calculateImageSize(minCount, 1500.0F);
                int index = 0;
                int failCount = 0;
                while (true) {
                    // At the top of each pass, failed takes the failure count so far. When the
                    // loop exits, failed holds the total number of photos that returned null.
                    failed = failCount;
                    if (index >= this.imageCount) {
                        break;
                    }
                    Bitmap bitmap = BitmapUtils.loadPhotoBitmap(FramesAvtivity.this,photoIds[index], orientations[index], targetSize, false);
                    if (bitmap != null) {
                        bitmaps[index] = bitmap;
                        failCount = failed;
                    } else {
                        failCount = failed + 1;
                    }
                    index++;
                }
                // Drop the photos that could not be loaded
                if (failed > 0) {
                    int successCount = this.imageCount - failed;
                    Bitmap[] loadedBitmaps = new Bitmap[successCount];
                    int target = 0;
                    for (int source = 0; source < this.imageCount; source++) {
                        if (bitmaps[source] != null) {
                            loadedBitmaps[target] = bitmaps[source];
                            target++;
                        }
                    }
                    // imageCount is updated together with bitmaps, so both describe only the
                    // loaded images.
                    this.imageCount = successCount;
                    bitmaps = loadedBitmaps;
                }
            } else {
                // Fallback for a single file path. imageCount is 1 here, so the check below never
                // raises minCount and the size is computed for 3.
                String selectedImagePath = extras.getString("selected_image_path");
                if (selectedImagePath != null) {
                    this.imageCount = 1;
                    bitmaps = new Bitmap[this.imageCount];
                    if (this.imageCount >= 3) {
                        minCount = this.imageCount;
                    }
                    bitmaps[0] = BitmapUtils.loadBitmapFromPath(selectedImagePath, BitmapUtils.calculateImageSize(minCount, 1500.0F), false);
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Displays the image decoded in onCreate, not the loaded bitmaps array. Nothing is
            // drawn when that decode returned null.
            if (image != null) {
                getMainImage(FramesAvtivity.this).setImageBitmap(image);
                if (getFrameId(FramesAvtivity.this) != 0) {
                    getFrameView(FramesAvtivity.this).setBackgroundResource(getFrameId(FramesAvtivity.this));
                } else {
                    getFrameView(FramesAvtivity.this).setBackgroundResource(FrameData.frameResources[0]);
                }
            }
        }
    }
    public class SaveImageTask extends AsyncTask<Object, Object, Object> {
        public ProgressDialog progressDialog;
        /**
         * Starts as null. onPostExecute opens the result screen only when something has assigned a
         * non-null path to this public field.
         */
        public String savedPath = null;
        public final FramesAvtivity activity = FramesAvtivity.this;

        public SaveImageTask(FramesBackgroundListener listener) {
        }

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(FramesAvtivity.this);
            progressDialog.setMessage("Saving image...");
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object... params) {
            // The save work is posted to the UI thread, and the method returns at once without
            // waiting for the runnable to finish.
            runOnUiThread(new FramesSaveRunnable(this));
            return null;
        }

        @Override
        public void onPostExecute(Object object) {
            super.onPostExecute(object);
            if (progressDialog != null && progressDialog.isShowing()) {
                // The saving dialog is cancelled before any navigation, so it does not outlive the
                // task.
                progressDialog.cancel();
            }
            if (savedPath != null) {
                Intent intent = new Intent(FramesAvtivity.this, SaveImageActivity.class);
                intent.putExtra("imagePath", savedPath);
                startActivity(intent);
            }
        }
    }

    public h facebookBanner;
    public m facebookInterstitial;
    public e_2 admobBanner;
    public h_2 admobInterstitial;
    public LinearLayout adContainer;
    public void loadFacebookBanner() {
        if (AppConfig.isNetworkAvailable(this)) {
            // Adds a banner only when the container is still empty. Because both banner loaders
            // check this, the container holds at most one of them.
            if (adContainer.getChildCount() <= 0) {
                this.facebookBanner = new h(this, AppConfig.facebookBannerId, c.e.a.e.b);
                adContainer.addView(this.facebookBanner);
                this.facebookBanner.b();
            }
        }
    }

    public void loadFacebookInterstitial() {
        this.facebookInterstitial = new m(this, AppConfig.facebookInterstitialId);
        // The interstitial gets a FramesAdListener bound to this activity before its load call.
        this.facebookInterstitial.g_3 = new FramesAdListener(this);
        this.facebookInterstitial.a();
    }

    public void loadAdmobBanner() {
        if (AppConfig.isNetworkAvailable(this)) {
            // Same empty-container check as the other banner loader. The view is added to the
            // container before its request is issued.
            if (adContainer.getChildCount() <= 0) {
                admobBanner = new e_2(this);
                admobBanner.setAdSize(d_2.g);
                admobBanner.setAdUnitId(AppConfig.admobBannerId);
                c_2 adRequest = new c_2.a_2().a();
                adContainer.addView(admobBanner);
                admobBanner.a(adRequest);
            }
        }
    }

    public void loadAdmobInterstitial() {
        this.admobInterstitial = new h_2(this);
        this.admobInterstitial.a(AppConfig.admobInterstitialId);
        c_2 adRequest = new c_2.a_2().a();
        this.admobInterstitial.a_5.a(adRequest.a);
    }

    @Override
    public void onDestroy() {
        // The banner fields stay null when their loaders never ran, for example offline or with
        // ads disabled, so each call is guarded.
        if (this.admobBanner != null) {
            this.admobBanner.a();
        }
        if (this.facebookBanner != null) {
            this.facebookBanner.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is called before super.onPause, while onResume below calls super first. Each
        // lifecycle call touches the banner only after it exists.
        if (this.admobBanner != null) {
            this.admobBanner.b();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.admobBanner != null) {
            this.admobBanner.c();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave the screen directly. It opens a three-way dialog (Yes, Cancel, No),
        // and each button is handled by its own listener class.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Would you like to save image ?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new FramesConfirmDialogListener(this));
        builder.setNegativeButton("Cancel", new FramesDialogListener(this));
        builder.setNeutralButton("No", new FramesExitDialogListener(this));
        // The built dialog is kept in the public saveDialog field, where other code holding this
        // activity can reach it.
        saveDialog = builder.create();
        saveDialog.show();
    }

    /**
     * Returns the value just assigned, so a caller can set the frame id and use it in one
     * expression.
     */
    public static int setFrameId(FramesAvtivity saveImageActivity, int id) {
        return saveImageActivity.frameId = id;
    }

    public static ImageView getFrameView(FramesAvtivity saveImageActivity) {
        return saveImageActivity.frameView;
    }
    public static int getFrameId(FramesAvtivity saveImageActivity) {
        return saveImageActivity.frameId;
    }
    public static CustomImageView getMainImage(FramesAvtivity saveImageActivity) {
        return saveImageActivity.mainImage;
    }
}
