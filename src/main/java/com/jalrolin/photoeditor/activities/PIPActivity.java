/*
 * Hosts a picture-in-picture editing screen. onCreate binds the views, wires the three seek bars
 * to one shared listener, starts the ad loaders chosen by AppConfig, and launches LoadImagesTask
 * with the intent extras. When loading ends, the first photo becomes the working bitmap and touch
 * image, and a frame resource becomes blendBitmap, shown faded in frameImage. The EffectFragment
 * is then attached. Layout clicks reach myClickHandler, which pages the ViewFlipper through
 * switchBlendPage or forwards the click to the fragment. Back either leaves a sub-page or asks
 * whether to save, and saving runs SaveImageTask.
 */
package com.jalrolin.photoeditor.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ViewFlipper;

import app.photoeditor.listeners.FrameUnsupportedListener;
import app.photoeditor.listeners.NoOpPipAdListener;
import app.photoeditor.listeners.NoOpPipDialogListener;
import app.photoeditor.listeners.PipActivityCallback;
import app.photoeditor.listeners.PipBitmapListener;
import app.photoeditor.listeners.PipExitAdListener;
import app.photoeditor.listeners.PipRetryDialogListener;
import app.photoeditor.listeners.PipSeekBarListener;
import app.photoeditor.listeners.SaveToGalleryTask;
import app.adapters.PipAdapter;
import app.collage.listeners.BitmapUtils;
import app.editor.EffectFragment;
import com.photo.core.utils.AppConfig;
import com.photo.core.utils.FrameData;
import c.e.a.h;
import c.g.b.b.a.d_2;
import c.g.b.b.a.e_2;
import c.g.b.b.a.f_2;
import c.g.b.b.a.h_2;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.widgets.CustomImageView;

public class PIPActivity extends AppCompatActivity {
    /**
     * Assigned only by setupEffectFragment, which runs after images load; myClickHandler forwards
     * unrecognised clicks to it.
     */
    public EffectFragment effectFragment;
    /**
     * Filled lazily by highlightBlendButton with four footer buttons in index order: 0 blend, 1
     * adjust, 2 ratio, 3 sticker.
     */
    public View[] blendButtons = null;
    public e_2 adMobBanner;
    public LinearLayout adContainer;
    public PipAdapter blendAdapter;
    public RecyclerView recyclerView;
    /**
     * Full-opacity frame bitmap. frameImage shows faded copies made from it by applyAlpha, so each
     * new fading starts again from full alpha.
     */
    public Bitmap blendBitmap;
    public CustomImageView touchImage;
    public ImageView frameImage;
    /**
     * Loaded photos, compacted so that no slot is null; only index 0 is shown by this class.
     */
    public Bitmap[] backgroundBitmaps;
    /**
     * Mutable working copy of the first photo, passed to the EffectFragment.
     */
    public Bitmap bitmap;
    public SeekBar seekBarOpacity;
    public SeekBar seekBarSize;
    public SeekBar seekBarBackground;
    public ViewFlipper viewFlipper;
    public h facebookBanner;
    public Animation slideInRight;
    public Animation slideInLeft;
    public Animation slideOutLeft;
    public Animation slideOutRight;
    /**
     * Separate mutable copy of the first photo, recycled in onDestroy.
     */
    public Bitmap originalBitmap;
    public c.e.a.m facebookInterstitial;
    public h_2 adMobInterstitial;
    public AlertDialog alertDialog;
    public FrameLayout layoutMain;

    /**
     * Does nothing once effectFragment is set, so repeated calls never add a second fragment. A
     * fragment already registered under the tag is reused and given the current bitmap and tab 1.
     * Otherwise a new one is created with the intent extras as arguments and committed into
     * effect_fragment_container. Either way, the bitmap and frame listeners are attached
     * afterwards.
     */
    public void setupEffectFragment() {
        if (effectFragment == null) {
            effectFragment = (EffectFragment) getSupportFragmentManager().findFragmentByTag("MY_EFFECT_FRAGMENT");
            if (this.effectFragment == null) {
                effectFragment = new EffectFragment();
                Log.e("PIPActivity", "EffectFragment == null");

                effectFragment.setBitmap(bitmap);
                Bundle extras = getIntent().getExtras();
                effectFragment.setArguments(extras);
                FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
                fm.add(R.id.effect_fragment_container, effectFragment, "MY_EFFECT_FRAGMENT");
                fm.commit();
            }
            else {
                effectFragment.setBitmap(bitmap);
                effectFragment.setSelectedTab(1);
            }
            // Set on both paths, so a reused fragment also calls back into this activity instance.
            effectFragment.bitmapListener = new PipBitmapListener(this);
            effectFragment.frameListener = new FrameUnsupportedListener(this);
        }
    }

    /**
     * One instance serves all three seek bars registered in onCreate.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new PipSeekBarListener(this);


    /**
     * Loads the photos off the main thread behind a non-cancelable progress dialog. imageCount
     * ends as the number of usable bitmaps and decides in onPostExecute whether the activity stays
     * open.
     */
    private class LoadImagesTask extends AsyncTask {

        public ProgressDialog progressDialog;
        public int imageCount;
        public Bundle extras;

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(PIPActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("loading images!");
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // The parameters are the two-element Bundle array built in onCreate: intent extras
            // first, saved state second.
            extras = ((Bundle[]) objects)[0];
            Bundle bundle = ((Bundle[]) objects)[1];
            // There are two input modes: a list of photo ids with a matching orientation list, or
            // else a single file path.
            long[] arr = extras.getLongArray("photo_id_list");
            int[] iArr = extras.getIntArray("photo_orientation_list");
            this.imageCount = 0;

            if (arr != null) {
                this.imageCount = arr.length;
                    PIPActivity.this.backgroundBitmaps = new Bitmap[this.imageCount];
                    // The size is computed as if at least three images were loaded. For 1 or 2 ids
                    // max is 3, and for 5 ids it is 5; this is passed to calculateImageSize
                    // together with 1500.
                    int max = imageCount < 3 ? 3 : imageCount;
                    int calculateImageSize = BitmapUtils.calculateImageSize(max, 1500.0f);
                    int fail = 0;
                    for (int i = 0; i < this.imageCount; i++) {
                        // The orientation array is read at the same index as the id array, so it
                        // must be at least as long.
                        Bitmap bitmap = BitmapUtils.loadPhotoBitmap(PIPActivity.this, arr[i], iArr[i], calculateImageSize, false);
                        if (bitmap != null) {
                            PIPActivity.this.backgroundBitmaps[i] = bitmap;
                        } else {
                            fail++;
                        }
                    }

                // Drop the images that failed to load
                if (fail > 0) {
                    // Builds a shorter array keeping the original order. Example: 4 ids where slot
                    // 2 failed gives k = 3 and the array [b0, b1, b3].
                    int k = imageCount - fail;
                    Bitmap bitmaps[] = new Bitmap[k];
                    int j = 0;
                    for (int i = 0; i < imageCount; i++) {
                        if (backgroundBitmaps[i] != null) {
                            bitmaps[j] = backgroundBitmaps[i];
                            j++;
                        }
                    }
                    // imageCount follows the compacted length, so it reads 0 when every decode
                    // failed.
                    this.imageCount = k;
                    PIPActivity.this.backgroundBitmaps = bitmaps;
                }
            }

            else {
                    // With no id list, a single path is used, and the same minimum-of-three size
                    // rule applies.
                    String selectedImagePath = extras.getString("selected_image_path");
                    if (selectedImagePath != null) {
                        this.imageCount = 1;
                        PIPActivity.this.backgroundBitmaps = new Bitmap[this.imageCount];
                        int max = imageCount < 3 ? 3 : imageCount;
                        int calculateImageSize = BitmapUtils.calculateImageSize(max, 1500.0f);
                        PIPActivity.this.backgroundBitmaps[0] = BitmapUtils.loadBitmapFromPath(selectedImagePath, calculateImageSize, false);
                        // A failed decode sets imageCount to 0, which makes onPostExecute close
                        // the screen.
                        if (PIPActivity.this.backgroundBitmaps[0] == null) this.imageCount = 0;
                    }
                }

            return null;
            }

        @Override
        @SuppressLint({"NewApi"})
        public void onPostExecute(Object o) {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            // Nothing loaded (no ids and no path, or every decode failed): the user is told and
            // the activity finishes before the empty array is read.
            if (this.imageCount <= 0) {
                Toast toast = Toast.makeText(PIPActivity.this, "Couldn't load images!", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                toast.show();
                PIPActivity.this.finish();
                return;
            }
            PIPActivity pipActivity = PIPActivity.this;
            Bitmap bitmap = pipActivity.backgroundBitmaps[0];
            // The working bitmap must be mutable. An immutable decode is copied as ARGB_8888, so
            // bitmap may or may not be the same object as backgroundBitmaps[0].
            if( !bitmap.isMutable() )
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            setBaseBitmap(pipActivity, bitmap);
            originalBitmap = backgroundBitmaps[0].copy(backgroundBitmaps[0].getConfig(), true);
            getTouchImage(PIPActivity.this).setImageBitmap(backgroundBitmaps[0]);
            // Frame index 1 is the starting frame. A full-opacity copy is stored as blendBitmap,
            // and a version at alpha 30 is displayed.
            Bitmap frameBitmap  = BitmapFactory.decodeResource(getResources(), FrameData.pipFrames[1]);
            setBlendBitmap(PIPActivity.this, frameBitmap.copy(frameBitmap.getConfig(), true));
            getFrameImage(PIPActivity.this).setImageBitmap(applyAlpha(frameBitmap, 30));
            // Runs only after bitmap is set, because setupEffectFragment hands that bitmap to the
            // fragment.
            setupEffectFragment();
            adContainer.bringToFront();

        }
    }

    /**
     * These static accessors read or replace activity fields; the setters return the value they
     * store, so callers can use them inline.
     */
    public static Bitmap setBlendBitmap(PIPActivity activity, Bitmap bitmap) {
        activity.blendBitmap = bitmap;
        return bitmap;
    }

    public static CustomImageView getTouchImage(PIPActivity activity) {
        return activity.touchImage;
    }

    public static Bitmap getBlendBitmap(PIPActivity activity) {
        return activity.blendBitmap;
    }

    public static Bitmap setBaseBitmap(PIPActivity activity, Bitmap bitmap) {
        activity.bitmap = bitmap;
        return bitmap;
    }

    public static ImageView getFrameImage(PIPActivity activity) {
        return activity.frameImage;
    }

    /**
     * Draws the source onto a new transparent ARGB_8888 bitmap of the same size, using a paint
     * alpha from 0 to 255. This scales every pixel's alpha by alpha/255; for example, 30 turns an
     * opaque pixel into about 12% opacity. The source bitmap is left unchanged.
     */
    public Bitmap applyAlpha(Bitmap bitmap, int alpha) {

        Bitmap bitmapWidthAlpha = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapWidthAlpha);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAlpha(alpha);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bitmapWidthAlpha;
    }
    /**
     * Maps a request code to a ViewFlipper child and animates toward it. Codes 0 to 3 show child n
     * and highlight button n, code 5 behaves like code 1, and code 4 shows child 5 and clears the
     * highlight. Moving to child 2 or 3 slides in from the right when coming from child 0 and from
     * the left otherwise. Code 0 slides in from the left, while codes 1, 4 and 5 slide in from the
     * right. A request for the child already shown returns without animating.
     */
    public void switchBlendPage(int n) {
        // Resets the highlight to button 0 first; codes 1, 2, 3 and 5 then move it, and code 4
        // clears it.
        this.highlightBlendButton(0);
        int displayedChild = this.viewFlipper.getDisplayedChild();
        if (n == 0) {
            if (displayedChild == 0) {
                return;
            }

                this.viewFlipper.setInAnimation(this.slideInLeft);
                this.viewFlipper.setOutAnimation(this.slideOutRight);

            this.viewFlipper.setDisplayedChild(0);

        }

            if (n == 3) {
                this.highlightBlendButton(3);
                if (displayedChild == 3) {
                    return;
                }
                else if (displayedChild == 0) {
                    this.viewFlipper.setInAnimation(this.slideInRight);
                    this.viewFlipper.setOutAnimation(this.slideOutLeft);
                }
                else {
                    this.viewFlipper.setInAnimation(this.slideInLeft);
                    this.viewFlipper.setOutAnimation(this.slideOutRight);
                }
                this.viewFlipper.setDisplayedChild(3);

            }

        if (n == 2) {
            this.highlightBlendButton(2);
            if (displayedChild == 2) {
                return;
            }
            else if (displayedChild == 0) {
                this.viewFlipper.setInAnimation(this.slideInRight);
                this.viewFlipper.setOutAnimation(this.slideOutLeft);
            }
            else {
                this.viewFlipper.setInAnimation(this.slideInLeft);
                this.viewFlipper.setOutAnimation(this.slideOutRight);
            }
            this.viewFlipper.setDisplayedChild(2);

        }


        if (n == 5) {
            this.highlightBlendButton(1);
            if (displayedChild == 1) {
                return;
            }
            else if (displayedChild == 1) {
                this.viewFlipper.setInAnimation( this.slideInLeft);
                this.viewFlipper.setOutAnimation( this.slideOutRight);
            }
            else {
                this.viewFlipper.setInAnimation( this.slideInRight);
                this.viewFlipper.setOutAnimation( this.slideOutLeft);
            }
            this.viewFlipper.setDisplayedChild(1);

        }


            if (n == 1) {
                this.highlightBlendButton(1);
                if (displayedChild == 1) {
                    return;
                }

                    this.viewFlipper.setOutAnimation( this.slideOutLeft);
                    this.viewFlipper.setInAnimation( this.slideInRight);


                    this.viewFlipper.setDisplayedChild(1);

            }


            if (n == 4) {
                // Child 5 has no footer button, so no button is highlighted for it.
                this.highlightBlendButton(-1);
                if (displayedChild != 5) {
                    this.viewFlipper.setInAnimation( this.slideInRight);
                    this.viewFlipper.setOutAnimation( this.slideOutLeft);
                    this.viewFlipper.setDisplayedChild(5);
                }
                return;
            }

        }

    /**
     * Clears both animations before the jump, so returning to child 0 happens without a slide, and
     * removes every highlight. switchBlendPage sets animations again before each later change.
     */
    public void resetBlendPage() {
        viewFlipper.setInAnimation(null);
        viewFlipper.setOutAnimation(null);
        viewFlipper.setDisplayedChild(0);
        highlightBlendButton(-1);
    }

    // A negative id only clears the highlight
    public final void highlightBlendButton(int id) {
        // The buttons are looked up once, on first use, after setContentView has run.
        if (this.blendButtons == null) {
            this.blendButtons = new View[4];
            this.blendButtons[0] = findViewById(R.id.button_blend);
            this.blendButtons[3] = findViewById(R.id.button_blend_sticker);
            this.blendButtons[2] = findViewById(R.id.button_blend_ratio);
            this.blendButtons[1] = findViewById(R.id.button_blend_adj);
        }
        for (int i = 0; i < this.blendButtons.length; i++) {
            this.blendButtons[i].setBackgroundResource(R.drawable.collage_footer_button);
        }
        // Ids 0 to 3 index the array, so any larger id is out of range.
        if (id >= 0) {
            this.blendButtons[id].setBackgroundResource(R.color.selected_frames_item);
        }
    }

    /**
     * Adds a view only while the network is up and adContainer is still empty, so a repeated call
     * cannot stack a second view.
     */
    public void loadAdMobBanner() {
        if (AppConfig.isNetworkAvailable(this) && adContainer.getChildCount() <= 0) {
            adMobBanner = new e_2(this);
            adMobBanner.setAdSize(d_2.g);
            adMobBanner.setAdUnitId(AppConfig.admobBannerId);
            c.g.b.b.a.c_2 adRequest = new c.g.b.b.a.c_2.a_2().a();
            adContainer.addView(this.adMobBanner);
            adMobBanner.a(adRequest);
        }
    }

    /**
     * Uses the same empty-container check as loadAdMobBanner, so at most one of the two banners is
     * added.
     */
    public void loadFacebookBanner() {
        if (AppConfig.isNetworkAvailable(this) && adContainer.getChildCount() <= 0) {
            facebookBanner = new h(this, AppConfig.facebookBannerId, c.e.a.e.b);
            adContainer.addView(facebookBanner);
            facebookBanner.b();
        }
    }

    /**
     * Each call creates a new instance and replaces the previous field value.
     */
    public void loadFacebookInterstitial() {
        facebookInterstitial = new c.e.a.m(this, AppConfig.facebookInterstitialId);
        facebookInterstitial.g_3 = new NoOpPipAdListener(this);
        facebookInterstitial.a();
    }

    /**
     * Each call creates a new instance and replaces the previous field value.
     */
    public void loadAdMobInterstitial() {
        adMobInterstitial = new h_2(this);
        adMobInterstitial.a(AppConfig.admobInterstitialId);
        c.g.b.b.a.c_2 adRequest = new c.g.b.b.a.c_2.a_2().a();
        adMobInterstitial.a_5.a(adRequest.a);
    }

    /**
     * The banner fields are null-checked because each is set only when its network was chosen and
     * available. originalBitmap is recycled after super.onDestroy.
     */
    @Override
    public void onDestroy() {
        f_2 adLifecycle = adMobBanner;
        if (adLifecycle != null) {
            adLifecycle.a();
        }
        h facebookBannerAd = facebookBanner;
        if (facebookBannerAd != null) {
            facebookBannerAd.a();
        }
        super.onDestroy();
        if (originalBitmap != null ) { originalBitmap.recycle(); }


    }

    /**
     * Three choices: Yes goes to PipRetryDialogListener, Cancel to a no-op listener, and No to
     * PipExitAdListener. The dialog is kept in alertDialog, replacing any earlier one.
     */
    public final void showSaveDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Would you like to save image ?");
        builder.setCancelable(true);
        PipRetryDialogListener pipRetryDialogListener = new PipRetryDialogListener(this);
        builder.setPositiveButton("Yes", pipRetryDialogListener);
        NoOpPipDialogListener pipDialogListener = new NoOpPipDialogListener(this);
        builder.setNegativeButton("Cancel", pipDialogListener);
        PipExitAdListener pipExitAdListener = new PipExitAdListener(this);
        builder.setNeutralButton("No", pipExitAdListener);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Children 1 and 3 count as sub-pages, and back returns to child 0 from them. From any other
     * child, including 2 and 5, back asks whether to save.
     */
    @Override
    public void onBackPressed() {
        if (viewFlipper.getDisplayedChild() == 1 || viewFlipper.getDisplayedChild() == 3 ) {
            resetBlendPage();
        }
        else {
            showSaveDialog();
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView adds content, so this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();
        setContentView(R.layout.activity_pip);
        adContainer = (LinearLayout)findViewById(R.id.linearAds);
        layoutMain = (FrameLayout) findViewById(R.id.layout_main);
        frameImage = (ImageView) findViewById(R.id.img_frame);
        touchImage = (CustomImageView) findViewById(R.id.touch_image);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_pip);
        viewFlipper = (ViewFlipper) findViewById(R.id.blender_view_flipper);
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.rlend);
        // Raises the flipper and the footer above the image layers in the same parent layout,
        // keeping them on top.
        viewFlipper.bringToFront();
        findViewById(R.id.blend_footer).bringToFront();
        this.seekBarOpacity = (SeekBar) findViewById(R.id.seekbar_opacity);
        this.seekBarSize = (SeekBar) findViewById(R.id.seekbar_size);
        this.seekBarBackground = (SeekBar) findViewById(R.id.seekbar_background);
        this.seekBarBackground.setOnSeekBarChangeListener(this.seekBarListener);
        this.seekBarOpacity.setOnSeekBarChangeListener(this.seekBarListener);
        this.seekBarSize.setOnSeekBarChangeListener(this.seekBarListener);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        Bundle extras = getIntent().getExtras();
        // Ads run only when the network is up and ads are enabled. Each network's loaders sit in a
        // try block, so a failure there does not stop the screen from opening.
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
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        // onPostExecute runs on the main thread only after onCreate returns, so the animations and
        // adapter set below are ready by then.
        new PIPActivity.LoadImagesTask().execute(new Bundle[]{extras, bundle});
        slideInLeft = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        slideOutLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        slideInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        slideOutRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
        // The adapter lists FrameData.blendColors and reports selections back through
        // PipActivityCallback.
        blendAdapter = new PipAdapter(this, FrameData.blendColors, new PipActivityCallback(this));
        recyclerView.setAdapter(blendAdapter);
    }

    @Override
    public void onPause() {
        // Only a banner created in loadAdMobBanner is forwarded the pause.
        f_2 adLifecycle = adMobBanner;
        if (adLifecycle != null) {
            adLifecycle.b();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume after super, mirroring onPause, when the banner exists.
        f_2 adLifecycle = adMobBanner;
        if (adLifecycle != null) {
            adLifecycle.c();
        }
    }

    /**
     * Receives the clicks declared in the layout. Save, back and the footer buttons are handled
     * here, and the text button is ignored. Any other id goes to the EffectFragment first. After
     * the fragment's cancel or ok button, the frame overlay is rebuilt from blendBitmap at the
     * background seek bar's current progress.
     */
    public void myClickHandler(View view) {
        int id = view.getId();
        if (id == R.id.image_save) {
            new PIPActivity.SaveImageTask().execute();
        } else if (id == R.id.button_blend) {
            this.switchBlendPage(0);
        } else if (id == R.id.image_back) {
            showSaveDialog();
        } else if (id == R.id.button_blend_ratio) {
            this.switchBlendPage(2);
        }
        else if (id == R.id.button_blend_adj) {
            this.switchBlendPage(1);
        }
        else if (id == R.id.button_blend_sticker) {
            this.switchBlendPage(3);
        }
        else if (id == R.id.button_blend_text) {
            return;
        }

        else {
            // Forwarded before the overlay is rebuilt, so the rebuild uses whatever blendBitmap
            // holds after the fragment has handled the click.
            effectFragment.onClickEffect(id);
            if (id == R.id.button_lib_cancel) {

                try {
                    Bitmap copiedBlendBitmap = this.blendBitmap.copy(this.blendBitmap.getConfig(), true);
                    this.frameImage.setImageBitmap(applyAlpha(copiedBlendBitmap, seekBarBackground.getProgress()));
                } catch ( Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.button_lib_ok) {
                try {
                    Bitmap copiedBlendBitmap = this.blendBitmap.copy(this.blendBitmap.getConfig(), true);
                    this.frameImage.setImageBitmap(this.applyAlpha(copiedBlendBitmap, this.seekBarBackground.getProgress()));
                } catch ( Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Multiplies each color channel by brightness and adds contrast as an offset
    public static  Bitmap adjustColor(Bitmap canvasBitmap, float brightness, float contrast) {
        // Worked example with brightness 1.2 and contrast 10: a red value of 100 becomes 100 × 1.2
        // + 10 = 130, and results outside 0 to 255 are clamped. The last row keeps alpha
        // unchanged.
        ColorMatrix transformColor = new ColorMatrix(new float[]{brightness, 0, 0, 0, contrast,
                0, brightness, 0, 0, contrast,
                0, 0, brightness, 0, contrast,
                0, 0, 0, 1, 0});
        // The output keeps the source's config; createBitmap returns a mutable bitmap, which the
        // Canvas needs.
        Bitmap destImage = Bitmap.createBitmap(canvasBitmap.getWidth(), canvasBitmap.getHeight(), canvasBitmap.getConfig());
        Canvas destCanvas = new Canvas(destImage);
        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(transformColor);
        paint.setColorFilter(filter);
        destCanvas.drawBitmap(canvasBitmap, 0, 0, paint);
        return destImage;
    }

    /**
     * The save work is posted to the main thread from doInBackground. imagePath starts null and is
     * not assigned in this class; it is reachable by SaveToGalleryTask, which receives this
     * instance. onPostExecute opens SaveImageActivity only when imagePath is non-null.
     */
    public class SaveImageTask extends AsyncTask<Object, Object, Object> {
        public ProgressDialog progressDialog;
        public String imagePath = null;
        /**
         * Gives the task that receives this instance access to the outer activity.
         */
        public final PIPActivity activity = PIPActivity.this;
        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(PIPActivity.this);
            progressDialog.setMessage("Saving image...");
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object... params) {

            runOnUiThread(new SaveToGalleryTask (this));

            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            if (imagePath != null) {
                Intent intent = new Intent(PIPActivity.this, SaveImageActivity.class);
                intent.putExtra("imagePath", imagePath);
                startActivity(intent);
            }
        }
    }
}
