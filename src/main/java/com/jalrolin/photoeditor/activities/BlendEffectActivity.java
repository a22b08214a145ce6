/*
 * Runs a photo blend editor screen. onCreate decodes the image named in the intent extras, shows
 * it in a CustomImageView and a zoomable TouchImageView, wires the seek bars and touch listeners,
 * optionally loads ads and attaches an EffectFragment. A ViewFlipper holds the tool pages:
 * showPage and showTextPage switch its children, and highlightFooter marks the matching footer
 * button. Frame buttons call highlightFrame, which lays a translucent frame from FrameData over
 * the image. Saving runs through SaveImageTask, which shows a progress dialog and opens
 * SaveImageActivity once savedImagePath is set; back presses ask through showSaveDialog first.
 */
package com.jalrolin.photoeditor.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ViewFlipper;

import app.editor.EffectFragment;
import app.imaging.BitmapHelper;
import app.photoeditor.listeners.BlendEffectAdListener;
import app.photoeditor.listeners.BlendEffectBitmapListener;
import app.photoeditor.listeners.BlendEffectColorListener;
import app.photoeditor.listeners.BlendEffectEmptyDialogListener;
import app.photoeditor.listeners.BlendEffectExitDialogListener;
import app.photoeditor.listeners.BlendEffectImageTouchListener;
import app.photoeditor.listeners.BlendEffectSaveClickListener;
import app.photoeditor.listeners.BlendEffectSaveRunnable;
import app.photoeditor.listeners.BlendEffectSeekBarListener;
import app.photoeditor.listeners.BlendEffectTouchListener;
import com.photo.core.utils.AppConfig;
import com.photo.core.utils.FrameData;

import c.e.a.h;
import c.g.b.b.a.e_2;
import c.g.b.b.a.h_2;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.widgets.CustomImageView;
import com.jalrolin.photoeditor.widgets.TouchImageView;

import java.util.ArrayList;

/**
 * The click, page and frame methods assume onCreate has already called setContentView and filled
 * the view fields, because they look views up or dereference them directly.
 */
public class BlendEffectActivity extends AppCompatActivity {

    public h facebookBannerView;

    public c.e.a.m facebookInterstitial;

    public e_2 bannerAdView;

    public h_2 admobInterstitial;

    public Bitmap originalBitmap;

    public Bitmap sourceBitmap;

    public AlertDialog alertDialog;

    public CustomImageView mainImageView;

    public FrameLayout mainLayout;

    public LinearLayout adContainer;

    public TouchImageView touchImageView;

    /**
     * Matches the nine frame buttons button_b1 to button_b9 and sizes frameViews, so valid frame
     * indexes run from 0 to 8.
     */
    public int frameCount = 9;

    public ImageView frameView;

    public ImageView[] frameViews;

    public View[] footerButtons;

    public ViewFlipper viewFlipper;

    public Animation slideOutRight;

    public Animation slideOutLeft;

    public Animation slideInLeft;

    public Animation slideInRight;

    public float originX;

    public float originY;

    public EffectFragment effectFragment;

    /**
     * Built in the constructor and shared by all three seek bars in onCreate, so one listener must
     * tell them apart by the SeekBar it receives.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener;

    public SeekBar opacitySeekBar;

    public SeekBar sizeSeekBar;

    public SeekBar bgSeekBar;

    public BlendEffectActivity () {
        new ArrayList<>();
        // Created here rather than in onCreate so the field is non-null by the time onCreate
        // attaches it to the seek bars.
        this.seekBarListener = new BlendEffectSeekBarListener(this);
    }

    /**
     * Static accessor for the main view; it returns null until onCreate has looked the view up.
     */
    public static CustomImageView getMainImageView(BlendEffectActivity blendEffectActivity) {
        return blendEffectActivity.mainImageView;
    }

    public static TouchImageView getTouchImageView(BlendEffectActivity blendEffectActivity) {
        return blendEffectActivity.touchImageView;
    }

    /**
     * Applies frame number frameResourceIndex, which must be 0 to 8 or an array index throws. For
     * example, index 2 sets FrameData.frameBackgrounds[2] on frameView, resets all nine buttons to
     * the primary color, then marks button_b3 as selected. The button array is looked up only on
     * the first call and cached.
     */
    public final void highlightFrame (int frameResourceIndex) {
        if( frameViews == null ) {
            frameViews = new ImageView[frameCount];
            frameViews[0] = (ImageView) findViewById(R.id.button_b1);
            frameViews[1] = (ImageView) findViewById(R.id.button_b2);
            frameViews[2] = (ImageView) findViewById(R.id.button_b3);
            frameViews[3] = (ImageView) findViewById(R.id.button_b4);
            frameViews[4] = (ImageView) findViewById(R.id.button_b5);
            frameViews[5] = (ImageView) findViewById(R.id.button_b6);
            frameViews[6] = (ImageView) findViewById(R.id.button_b7);
            frameViews[7] = (ImageView) findViewById(R.id.button_b8);
            frameViews[8] = (ImageView) findViewById(R.id.button_b9);
        }
        int frameRes = FrameData.frameBackgrounds[frameResourceIndex];
        // Update the background frame in the Main Image View:
        frameView.setBackgroundResource(frameRes);
        // Alpha 175 out of 255 leaves the frame about 69 percent opaque, so the photo underneath
        // stays visible through it.
        frameView.getBackground().setAlpha(175);
        // Clearing every button first ensures only the newly chosen frame stays highlighted.
        for (int i=0; i<frameCount; i++) {
            frameViews[i].setBackgroundResource(R.color.primary);
        }
        frameViews[frameResourceIndex].setBackgroundResource(R.color.selected_frames_item);
    }

    /**
     * Attaches the effect fragment, or reuses the one already added.
     */
    public void initEffectFragment(){

        // Repeat calls return here, so the existing fragment and its listeners are kept rather
        // than replaced.
        if(effectFragment != null){
            return;
        }

        // After the activity is recreated, the fragment manager may already hold a fragment under
        // this tag; looking it up first avoids adding a second copy into the same container.
        effectFragment = (EffectFragment) getSupportFragmentManager().findFragmentByTag("MY_EFFECT_FRAGMENT");
        if (effectFragment == null) {
            effectFragment = new EffectFragment();

            Log.e("BlendActivity","EffectFragment == null");

            effectFragment.setBitmap(sourceBitmap);
            // The fragment receives the same extras as the activity, including selectedImagePath
            // and MAX_SIZE.
            effectFragment.setArguments(getIntent().getExtras());

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.effect_fragment_container, effectFragment, "MY_EFFECT_FRAGMENT");
            // commit only schedules the transaction, so the fragment's own views are not created
            // yet when this method returns.
            fragmentTransaction.commit();
        } else {
            effectFragment.setBitmap(sourceBitmap);
            effectFragment.setSelectedTab(1);
        }

        // Both listeners are set on new and reused fragments alike, so callbacks always reach this
        // activity instance.
        effectFragment.bitmapListener = new BlendEffectBitmapListener(this);

        effectFragment.frameListener = new BlendEffectColorListener(this);
    }

    /**
     * Offers three choices: Yes starts saving, Cancel does nothing, and No is handled by the exit
     * listener; because the dialog is cancelable, tapping outside it simply dismisses it.
     */
    public final void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Would you like to save image ?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new BlendEffectSaveClickListener(this));
        builder.setNegativeButton("Cancel", new BlendEffectEmptyDialogListener(this));
        builder.setNeutralButton("No", new BlendEffectExitDialogListener(this));
        alertDialog = builder.create();
        alertDialog.show();
    }

    // Facebook interstitial ad:
    public void loadFacebookInterstitial() {
        facebookInterstitial = new c.e.a.m(this, AppConfig.facebookInterstitialId);
        facebookInterstitial.g_3 = new BlendEffectAdListener(this);
        facebookInterstitial.a();
    }

    // AdMob interstitial ad:
    public void loadAdmobInterstitial() {
        admobInterstitial = new h_2(this);
        admobInterstitial.a(AppConfig.admobInterstitialId);
        c.g.b.b.a.c_2 adRequest = new c.g.b.b.a.c_2.a_2().a();
        admobInterstitial.a_5.a(adRequest.a);
    }

    /**
     * Show the correct ViewFlipper page, and footer.
     * (0) is the blend button page.
     * (1) is the blend adj button page.
     * (2) is the blend ratio button page.
     * (3) is the blend sticker button page.
     * (4) is the blend text page (flipper child 5).
     * (5) shows flipper child 1 with the effect fragment set to 0.
     * @param pageIndex
     */
    public void showPage(int pageIndex) {
        // Highlight the BLEND_BUTTON footer icon first:
        highlightFooter(0);
        // Which page is really currently showing:
        int currentPage = viewFlipper.getDisplayedChild();

        // Page BLEND_BUTTON:
        if( pageIndex == 0 ) {
            // All branches compare against currentPage, read once at the top. For example,
            // pageIndex 2 while child 0 shows first highlights footer 0, then footer 2, sets slide
            // in right and slide out left, and displays child 2. The footer highlight always
            // happens before the early return, so a repeated tap still refreshes it.
            if( currentPage == 0 ) {
                // Already showing the page BLEND_BUTTON...
                return;
            } else {
                viewFlipper.setInAnimation(slideInLeft);
                viewFlipper.setOutAnimation(slideOutRight);
                viewFlipper.setDisplayedChild(0);
            }
        }

        // Page BLEND_STICKER:
        if( pageIndex == 3 ) {
            highlightFooter(3);
            if( currentPage == 3 ) {
                // Already showing the page BLEND_STICKER_BUTTON...
                return;
            } else {
                // Leaving page 0 slides the content leftward; moving between other pages slides it
                // the other way.
                if( currentPage == 0 ) {
                    viewFlipper.setInAnimation(slideInRight);
                    viewFlipper.setOutAnimation(slideOutLeft);
                } else {
                    // OK, so slide in and out reversed:
                    viewFlipper.setInAnimation(slideInLeft);
                    viewFlipper.setOutAnimation(slideOutRight);
                }
                viewFlipper.setDisplayedChild(3);
            }
        }

        // Page BLEND_RATIO_BUTTON:
        if( pageIndex == 2 ) {
            highlightFooter(2);
            if( currentPage == 2 ) {
                // Already showing the page BLEND_RATIO_BUTTON...
                return;
            } else {
                if( currentPage == 0 ) {
                    viewFlipper.setInAnimation(slideInRight);
                    viewFlipper.setOutAnimation(slideOutLeft);
                } else {
                    // OK, so slide in and out reversed:
                    viewFlipper.setInAnimation(slideInLeft);
                    viewFlipper.setOutAnimation(slideOutRight);
                }
                viewFlipper.setDisplayedChild(2);
            }
        }

        // Page BLEND_TEXT_BUTTON:
        if( pageIndex == 4 ) {
            // No footer button selected:
            highlightFooter(-1);
            // The text page is flipper child 5, while showTextPage displays child 4, so the two
            // methods lead to different children.
            if( currentPage == 5 ) {
                // Already showing the page TEXT_BUTTON...
                return;
            } else {
                viewFlipper.setInAnimation(slideInRight);
                viewFlipper.setOutAnimation(slideOutLeft);
                viewFlipper.setDisplayedChild(5);
            }

        }

        // Page BLEND_ADJ_BUTTON:
        if( pageIndex == 1 ) {
            highlightFooter(1);
            // The effect list is shown even when page 1 is already displayed, because this call
            // comes before the early return.
            effectFragment.showEffectList();
            if( currentPage == 1 ) {
                // Already showing the page BLEND_ADJUSTMENTS_BUTTON...
                return;
            } else {
                // OK, so slide in and out...
                viewFlipper.setInAnimation(slideInRight);
                viewFlipper.setOutAnimation(slideOutLeft);
                viewFlipper.setDisplayedChild(1);
            }
        }

        // Page 5:
        if( pageIndex == 5 ) {
            // Page 5 shows the same flipper child as page 1 and highlights the same footer button,
            // but selects fragment tab 0 instead of showing the effect list.
            highlightFooter(1);
            effectFragment.setSelectedTab(0);
            if( currentPage == 1 ) {
                // Already showing the page BLEND_ADJ_BUTTON...
                return;
            } else {
                if( currentPage == 1 ) {
                    viewFlipper.setInAnimation(slideInLeft);
                    viewFlipper.setOutAnimation(slideOutRight);
                } else {
                    // OK, so slide in and out reversed:
                    viewFlipper.setInAnimation(slideInRight);
                    viewFlipper.setOutAnimation(slideOutLeft);
                }
                viewFlipper.setDisplayedChild(1);
            }
        }
    }

    /**
     * Highlights one of the four footer buttons, with 0 blend, 1 adj, 2 ratio and 3 sticker; any
     * negative index only clears them all, and an index above 3 throws. The views are looked up
     * once and cached.
     */
    public final void highlightFooter (int footerIndex) {
        if( footerButtons == null ) {
            footerButtons = new View[4];
            footerButtons[0] = findViewById(R.id.button_blend);
            footerButtons[1] = findViewById(R.id.button_blend_adj);
            footerButtons[2] = findViewById(R.id.button_blend_ratio);
            footerButtons[3] = findViewById(R.id.button_blend_sticker);
        }
        for (int i=0; i<footerButtons.length; i++) {
            footerButtons[i].setBackgroundResource(R.drawable.collage_footer_button);
        }
        if( footerIndex >= 0 ) {
            footerButtons[footerIndex].setBackgroundResource(R.color.selected_frames_item);
        }
    }

    /**
     * Handles clicks of the header, footer and frame buttons; other ids go to the effect fragment.
     * @param view
     */
    public void myClickHandler (View view) {
        // Ids not matched below are passed to effectFragment.onClickEffect, so effectFragment must
        // already exist; onCreate ensures this by calling initEffectFragment.
        int id = view.getId();

        // head:
        if( id == R.id.image_save ) {
            // A new task is created on every click because an AsyncTask instance can be executed
            // only once.
            new BlendEffectActivity.SaveImageTask().execute();
        } else if( id == R.id.image_back ) {
            showSaveDialog();

        // footer:
        } else if( id == R.id.button_blend ) {
            showPage(0);
        } else if( id == R.id.button_blend_ratio ) {
            showPage(2);
        } else if( id == R.id.button_blend_sticker ) {
            showPage(3);
        } else if( id == R.id.button_blend_adj ) {
            showPage(1);
        } else if( id == R.id.button_blend_text ) {
            showTextPage();

        // footer (frames):
        } else if( id == R.id.button_b1 ) {
            highlightFrame(0);
        } else if( id == R.id.button_b2 ) {
            highlightFrame(1);
        } else if( id == R.id.button_b3 ) {
            highlightFrame(2);
        } else if( id == R.id.button_b4 ) {
            highlightFrame(3);
        } else if( id == R.id.button_b5 ) {
            highlightFrame(4);
        } else if( id == R.id.button_b6 ) {
            highlightFrame(5);
        } else if( id == R.id.button_b7 ) {
            highlightFrame(6);
        } else if( id == R.id.button_b8 ) {
            highlightFrame(7);
        } else if( id == R.id.button_b9 ) {
            highlightFrame(8);
        } else {
            effectFragment.onClickEffect(id);
        }
    }

    /**
     * Load AdMob banner ad into the ad container.
     */
    public void loadAdmobBanner() {
        // The banner is added only when the network is up and adContainer is still empty. Repeat
        // calls therefore add nothing, and whichever banner method runs first occupies the shared
        // container.
        if( AppConfig.isNetworkAvailable(this) ) {
            if( adContainer.getChildCount() <= 0 ) {
                bannerAdView = new e_2(this);
                bannerAdView.setAdSize(c.g.b.b.a.d_2.g);
                bannerAdView.setAdUnitId(AppConfig.admobBannerId);
                c.g.b.b.a.c_2 adRequest = new c.g.b.b.a.c_2.a_2().a();
                adContainer.addView(bannerAdView);
                bannerAdView.a(adRequest);
            }
        }
    }

    /**
     * Load Facebook Banner Ad.
     */
    public void loadFacebookBanner() {
        // Uses the same guards as loadAdmobBanner, so at most one banner ends up in adContainer
        // through these methods.
        if( AppConfig.isNetworkAvailable(this) ) {
            if( adContainer.getChildCount() <= 0 ) {
                facebookBannerView = new h(this, AppConfig.facebookBannerId, c.e.a.e.b);
                adContainer.addView(facebookBannerView);
                facebookBannerView.b();
            }
        }
    }

    /**
     * Android lifecycle:
     */

    // Handle back key:
    @Override
    public void onBackPressed () {
        // super is not called, so back never closes the screen directly; leaving depends on the
        // dialog's buttons.
        showSaveDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, which is why the window setup comes
        // ahead of any layout work.
        super.onCreate(savedInstanceState);
        // Remove screen title...
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen...
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The intent must carry extras, or getExtras returns null and this line throws.
        String selectedImagePath = extras.getString("selectedImagePath");
        // getInt returns 0 when the key is missing.
        int MAX_SIZE = extras.getInt("MAX_SIZE");

        sourceBitmap = BitmapHelper.decodeFile(selectedImagePath, MAX_SIZE);

        // On a failed decode the activity finishes and returns before setContentView, so none of
        // the view fields are ever touched.
        if( sourceBitmap == null ) {
            Toast toast = Toast.makeText(this, "Could not load the photo, please use another GALLERY app!", Toast.LENGTH_LONG);
            // Halving the default offsets keeps the toast close to the exact center of the screen.
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            finish();
            return;
        } else {
            // originalBitmap is set to the same Bitmap object, not to a copy.
            originalBitmap = sourceBitmap;
        }

        Display display = getWindowManager().getDefaultDisplay();
        display.getWidth();
        display.getHeight();

        setContentView(R.layout.activity_blend_effect);

        adContainer = (LinearLayout) findViewById(R.id.linearAds);
        mainImageView = (CustomImageView) findViewById(R.id.img_main);
        mainLayout = (FrameLayout) findViewById(R.id.layout_main);
        frameView = (ImageView) findViewById(R.id.img_frame);
        touchImageView = (TouchImageView) findViewById(R.id.touch_image);
        opacitySeekBar = (SeekBar) findViewById(R.id.seekbar_opacity);
        sizeSeekBar = (SeekBar) findViewById(R.id.seekbar_size);
        bgSeekBar = (SeekBar) findViewById(R.id.seekbar_background);
        // One listener instance shared by all seek bars:
        bgSeekBar.setOnSeekBarChangeListener(seekBarListener);
        opacitySeekBar.setOnSeekBarChangeListener(seekBarListener);
        sizeSeekBar.setOnSeekBarChangeListener(seekBarListener);

        mainImageView.setImageBitmap(sourceBitmap);
        frameView.setBackgroundResource(FrameData.frameBackgrounds[0]);

        new Matrix();
        touchImageView.setImageBitmap(sourceBitmap);
        // Allows zooming out to 30 percent of the fitted size.
        touchImageView.setMinZoom(0.3f);
        touchImageView.setOnTouchListener(new BlendEffectTouchListener(this));
        touchImageView.setOnTouchImageViewListener(new BlendEffectImageTouchListener(this));

        // Ads:
        if( AppConfig.isNetworkAvailable(this) && AppConfig.adsEnabled ) {
            if( AppConfig.adNetwork.equals("admob") ) {
                // Exceptions from ad loading are caught and printed, so an ad failure cannot stop
                // the rest of onCreate from setting up the editor.
                try {
                    loadAdmobBanner();
                    loadAdmobInterstitial();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if( AppConfig.adNetwork.equals("facebook") ) {
                try {
                    loadFacebookBanner();
                    loadFacebookInterstitial();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        viewFlipper = (ViewFlipper) findViewById(R.id.blender_view_flipper);
        // Raises the flipper and the footer above their sibling views so the image views do not
        // draw over them.
        viewFlipper.bringToFront();
        findViewById(R.id.blend_footer).bringToFront();
        // The fragment must exist before any page switch, since showPage calls into effectFragment
        // for pages 1 and 5.
        initEffectFragment();
        showPage(0);

        // Slide animations:
        slideInLeft = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        slideOutLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        slideInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        slideOutRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy(){

        // Ad views are released before super.onDestroy.
        if(bannerAdView != null){
            bannerAdView.a();
        }
        if(facebookBannerView != null) {
            facebookBannerView.a();
        }
        super.onDestroy();

        // recycle frees the bitmap's pixel memory; any later drawing of a recycled bitmap throws.
        if(sourceBitmap != null){
            sourceBitmap.recycle();
        }
        if(originalBitmap != null){
            originalBitmap.recycle();
        }
    }

    @Override
    public void onPause(){
        // Banner calls are paired with onResume: one before super.onPause and one after
        // super.onResume.
        if(bannerAdView != null){
            bannerAdView.b();
        }
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
        if(bannerAdView != null){
            bannerAdView.c();
        }
    }

    /**
     * No animations are set here, so the flipper reuses whichever in and out animations showPage
     * last assigned.
     */
    public void showTextPage() {
        viewFlipper.setDisplayedChild(4);
        // No footer button selected:
        highlightFooter(-1);
    }

    /**
     * Inner class, so it can call the activity's methods directly and holds a reference to it
     * while it runs.
     */
    public class SaveImageTask extends AsyncTask<Object, Object, Object> {

        public ProgressDialog progressDialog;

        /**
         * Stays null unless something holding the task sets it, and null means onPostExecute opens
         * no new screen.
         */
        public String savedImagePath = null;
        /**
         * Exposes the enclosing activity to any code that holds the task, such as the runnable
         * created in doInBackground.
         */
        public final BlendEffectActivity activity = BlendEffectActivity.this;

        @Override
        public void onPreExecute() {

            // onPreExecute runs on the UI thread, so the dialog can be created and shown here.
            progressDialog = new ProgressDialog(BlendEffectActivity.this);
            progressDialog.setMessage("Saving image...");
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object... params) {
            // Saving itself runs on the UI thread:
            runOnUiThread(new BlendEffectSaveRunnable(this));
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The dialog is cancelled only if it is still showing, which avoids acting on one that
            // was already dismissed.
            if ((progressDialog != null) && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            // The saved path is passed to SaveImageActivity under the key "imagePath".
            if (savedImagePath != null) {
                Intent intent = new Intent(BlendEffectActivity.this,
                        SaveImageActivity.class);
                intent.putExtra("imagePath", savedImagePath);
                startActivity(intent);
            }
        }

    }

}
