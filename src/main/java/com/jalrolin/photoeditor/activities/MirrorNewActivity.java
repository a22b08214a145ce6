/*
 * Decodes the photo, then shows a MirrorView that draws its left half and the mirror of that half
 * in an image space the size of the decoded photo, fitted to the screen. An EffectFragment gets a
 * MirrorBitmapListener and a ResourceSelectListener bound to this activity. A TextOverlayView
 * covers the mirror while texts are edited, and stickers picked in StrickerListActivity go into
 * the same layout. saveImage redraws mirror and texts at a chosen size, adds each sticker moved
 * into image coordinates, and writes a JPEG.
 */
package com.jalrolin.photoeditor.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.editor.EditorActivity;
import app.editor.EffectFragment;
import app.imaging.BitmapHelper;
import app.model.StickerItem;
import app.photoeditor.listeners.AdDialogCloseListener;
import app.photoeditor.listeners.AsyncTaskRunnable;
import app.photoeditor.listeners.FontSelectCallback;
import app.photoeditor.listeners.MirrorBitmapListener;
import app.photoeditor.listeners.MirrorItemCallback;
import app.photoeditor.listeners.MirrorListCallback;
import app.photoeditor.listeners.NoOpDialogListener;
import app.photoeditor.listeners.NoOpMirrorAdListener;
import app.photoeditor.listeners.ResourceSelectListener;
import app.photoeditor.listeners.RetryDialogListener;
import app.photoeditor.listeners.TextDataListener;
import app.text.TextOverlayView;
import app.text.model.TextSticker;

import com.jalrolin.photoeditor.R;
import com.photo.core.utils.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The mirror editor: the photo's left half with its mirror image on the right, under a frame, with
 * the effects panel.
 */
public class MirrorNewActivity extends AppCompatActivity {
    public MirrorView mirrorView;
    public Bitmap sourceBitmap;
    /**
     * The bitmap MirrorView draws; it starts as the decoded photo.
     */
    public Bitmap filteredBitmap;
    public RelativeLayout mirrorLayout;
    /**
     * Image-space size, taken from the decoded photo; MirrorView fits this rectangle into itself
     * and saveImage scales from it.
     */
    public int outputWidth;
    public int outputHeight;
    public c.g.b.b.a.h_2 interstitialAd;
    public c.e.a.m facebookInterstitialAd;
    public EffectFragment effectFragment;
    public TextOverlayView textOverlayView;
    public ArrayList<TextSticker> textStickers = new ArrayList<>();
    /**
     * False while a TextOverlayView is open; MirrorView then leaves out the texts.
     */
    public boolean textEditingDone = true;
    public EditorActivity textEditorFragment;
    public EditorActivity.TextEditorListener textEditorListener = new FontSelectCallback(this);
    private static final int PICK_STICKERS = 7;
    private StickerItem currentSticker;
    /**
     * Parallel to stickerBitmaps: index i of each list is the same sticker, and saveImage pairs
     * them by index.
     */
    private final ArrayList<StickerItem> stickerViews = new ArrayList<>();
    private final ArrayList<Bitmap> stickerBitmaps = new ArrayList<>();

    @SuppressWarnings("rawtypes")
    public static List getStickerViews(MirrorNewActivity activity) {
        return activity.stickerViews;
    }

    public static List<Bitmap> getStickerBitmaps(MirrorNewActivity activity) {
        return activity.stickerBitmaps;
    }

    public static StickerItem getCurrentSticker(MirrorNewActivity activity) {
        return activity.currentSticker;
    }

    public static void setCurrentSticker(MirrorNewActivity activity, StickerItem sticker) {
        activity.currentSticker = sticker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle extras = getIntent().getExtras();
        // MAX_SIZE bounds the long side of the decoded photo; decodeFile returns null on a read
        // failure, which is handled next.
        sourceBitmap = BitmapHelper.decodeFile(extras.getString("selectedImagePath"), extras.getInt("MAX_SIZE"));
        if (sourceBitmap == null) {
            Toast toast = Toast.makeText(this, "Could not load the photo, please use another GALLERY app!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            // finish alone does not stop onCreate, so the return keeps the rest from using a null
            // bitmap.
            finish();
            return;
        }
        filteredBitmap = sourceBitmap;
        outputWidth = sourceBitmap.getWidth();
        outputHeight = sourceBitmap.getHeight();
        setContentView(R.layout.activity_mirror);
        mirrorLayout = (RelativeLayout) findViewById(R.id.layout_mirror_activity);
        mirrorView = new MirrorView(this, this);
        mirrorLayout.addView(mirrorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // After the activity is recreated, the fragment manager restores the fragment under this
        // tag, so the fragment is reused instead of a second one being added.
        effectFragment = (EffectFragment) getSupportFragmentManager().findFragmentByTag("MY_EFFECT_FRAGMENT");
        if (effectFragment == null) {
            effectFragment = new EffectFragment();
            effectFragment.setBitmap(sourceBitmap);
            effectFragment.setArguments(extras);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.effect_fragment_container, effectFragment, "MY_EFFECT_FRAGMENT");
            transaction.commit();
        } else {
            effectFragment.setBitmap(sourceBitmap);
            effectFragment.setSelectedTab(1);
        }
        // Set on both paths, so a restored fragment also reports to this activity instance.
        effectFragment.bitmapListener = new MirrorBitmapListener(this);
        effectFragment.frameListener = new ResourceSelectListener(this);

        // Ads are set up only with a network available and ads enabled, and only for the
        // configured network name.
        if (AppConfig.isNetworkAvailable(this) && AppConfig.adsEnabled) {
            if (AppConfig.adNetwork.equals("admob")) {
                interstitialAd = new c.g.b.b.a.h_2(this);
                interstitialAd.a(AppConfig.admobInterstitialId);
                interstitialAd.a_5.a(new c.g.b.b.a.c_2.a_2().a().a);
            } else if (AppConfig.adNetwork.equals("facebook")) {
                facebookInterstitialAd = new c.e.a.m(this, AppConfig.facebookInterstitialId);
                facebookInterstitialAd.g_3 = new NoOpMirrorAdListener(this);
                facebookInterstitialAd.a();
            }
        }
    }

    /** The header and footer buttons; the effects panel's own buttons go on to it. */
    public void myClickHandler(View view) {
        int id = view.getId();
        if (id == R.id.image_save) {
            new SaveImageTask(null).execute();
        } else if (id == R.id.image_back) {
            onBackPressed();
        } else if (id == R.id.button_blend_adj) {
            effectFragment.setSelectedTab(1);
        } else if (id == R.id.button_blend) {
            effectFragment.setSelectedTab(0);
        } else if (id == R.id.button_blend_text) {
            // The overlay works on its own stickers built from textStickers; the mirror is redrawn
            // so the texts leave it while the overlay shows them.
            textOverlayView = new TextOverlayView(this, textStickers, new TextDataListener(this), new MirrorListCallback(this));
            textEditingDone = false;
            mirrorLayout.addView(textOverlayView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mirrorView.invalidate();
        } else if (id == R.id.button_blend_sticker) {
            // The result arrives in onActivityResult with this request code.
            startActivityForResult(new Intent(this, StrickerListActivity.class), PICK_STICKERS);
        } else {
            // Ids not handled here, such as effect buttons, go to the effects panel.
            effectFragment.onClickEffect(id);
        }
    }

    /** Puts the stickers picked in StrickerListActivity on the mirror, the last one in edit. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_STICKERS || resultCode != RESULT_OK) {
            return;
        }
        // Stickers added earlier already have listeners; with two existing and three picked, only
        // indices 2 to 4 get one.
        int first = stickerViews.size();
        currentSticker = StickerItem.placePicked(mirrorLayout, data, stickerViews, stickerBitmaps, currentSticker);
        for (int i = first; i < stickerViews.size(); i++) {
            // placePicked sets no listener, so each new sticker gets one here, bound to its own
            // bitmap, before it can be touched.
            stickerViews.get(i).setListener(new MirrorItemCallback(this, stickerViews.get(i), stickerBitmaps.get(i)));
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Would you like to save image ?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new RetryDialogListener(this));
        builder.setNegativeButton("Cancel", new NoOpDialogListener(this));
        // Yes, Cancel and No each go to their own listener; a tap outside also dismisses the
        // dialog, since it is cancelable.
        builder.setNeutralButton("No", new AdDialogCloseListener(this));
        builder.create().show();
    }

    /** Saves the mirror at the output size and opens the saved image. */
    public class SaveImageTask extends AsyncTask<Object, Object, Object> {
        public final MirrorNewActivity activity = MirrorNewActivity.this;
        /**
         * The saved path; onPostExecute opens SaveImageActivity only when it is not null.
         */
        public String result;
        private ProgressDialog progressDialog;

        public SaveImageTask(Object unused) {
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(MirrorNewActivity.this);
            progressDialog.setMessage("Saving image...");
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Object... params) {
            // The work runs on the UI thread through AsyncTaskRunnable; this thread only posts it.
            runOnUiThread(new AsyncTaskRunnable(this));
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            if (result != null) {
                Intent intent = new Intent(MirrorNewActivity.this, SaveImageActivity.class);
                intent.putExtra("imagePath", result);
                startActivity(intent);
            }
        }
    }

    /**
     * The mirror, drawn in image space (outputWidth x outputHeight) and fitted into the view by
     * transformMatrix.
     */
    public static class MirrorView extends View {
        /**
         * Maps image space to view space; it is set on each size change, and saveImage inverts it
         * to bring stickers into image space.
         */
        public final Matrix transformMatrix = new Matrix();
        public Bitmap frameBitmap;
        private final MirrorNewActivity activity;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        public MirrorView(Context context, MirrorNewActivity activity) {
            super(context);
            this.activity = activity;
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // CENTER keeps the aspect ratio: a 1000x800 image in a 500x600 view is scaled by 0.5
            // to 500x400 and moved down 100 px.
            transformMatrix.setRectToRect(new RectF(0, 0, activity.outputWidth, activity.outputHeight),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }

        /** The left half of the photo, its mirror image on the right, then the frame. */
        private void drawImage(Canvas canvas) {
            Bitmap photo = activity.filteredBitmap;
            int w = activity.outputWidth;
            int h = activity.outputHeight;
            // The source is the photo's left half, taken from the bitmap's own size, which may
            // differ from the output size; the destination stretches it over the left half of
            // image space.
            android.graphics.Rect left = new android.graphics.Rect(0, 0, photo.getWidth() / 2, photo.getHeight());
            canvas.drawBitmap(photo, left, new RectF(0, 0, w / 2f, h), paint);
            canvas.save();
            // Mirrors the canvas about x = w/2, so drawing the same left half again lands flipped
            // on the right half: with w = 1000, x = 100 maps to 900.
            canvas.scale(-1, 1, w / 2f, 0);
            canvas.drawBitmap(photo, left, new RectF(0, 0, w / 2f, h), paint);
            canvas.restore();
            if (frameBitmap != null) {
                // The frame is stretched over the whole image without keeping its aspect ratio.
                canvas.drawBitmap(frameBitmap, null, new RectF(0, 0, w, h), paint);
            }
            for (int i = 0; activity.textEditingDone && i < activity.textStickers.size(); i++) {
                TextSticker text = activity.textStickers.get(i);
                canvas.save();
                // Each text is drawn through its inverseTransform on the image-space canvas, after
                // the frame, so texts sit above it.
                canvas.concat(text.inverseTransform);
                canvas.drawText(text.text, text.offsetX, text.offsetY, text.paint);
                canvas.restore();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            canvas.concat(transformMatrix);
            drawImage(canvas);
            canvas.restore();
        }

        /** The mirror with its stickers at width x height, written as a JPEG; its path, or null. */
        public static String saveImage(MirrorView view, boolean finalImage, int width, int height) {
            MirrorNewActivity activity = view.activity;
            Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            // Scales image space to the requested size: a 1000x800 image saved at 2000x1600 is
            // scaled by 2 on each axis.
            canvas.scale(width / (float) activity.outputWidth, height / (float) activity.outputHeight);
            view.drawImage(canvas);
            Matrix toImage = new Matrix();
            view.transformMatrix.invert(toImage);
            // Stickers come last, so they sit above the frame and texts, in the order they were
            // added.
            for (int i = 0; i < activity.stickerViews.size(); i++) {
                Matrix sticker = activity.stickerViews.get(i).getBitmapMatrix();
                // Sticker matrices map into view coordinates, the same as MirrorView's since both
                // fill mirrorLayout, and the inverse fit takes them to image space. With scale 0.5
                // and a 100 px downward offset, view point (300, 300) becomes image point (600,
                // 400).
                sticker.postConcat(toImage);
                canvas.drawBitmap(activity.stickerBitmaps.get(i), sticker, view.paint);
            }
            // The name is the current time in milliseconds, under the folder named by the
            // directory string; that folder's parents are made first.
            File file = new File(Environment.getExternalStorageDirectory() + activity.getString(R.string.directory)
                    + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // A false return from compress is turned into an IOException, so any write failure
                // gives null.
                if (!out.compress(Bitmap.CompressFormat.JPEG, 100, stream)) throw new IOException("JPEG not written");
            } catch (IOException e) {
                return null;
            }
            return file.getAbsolutePath();
        }
    }
}
