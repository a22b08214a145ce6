/*
 * Keeps a live EffectState and a saved snapshot. It switches its panel between the frame strip,
 * the adjustment buttons and a slider, and renders the source again through EffectTask. An
 * adjustment button snapshots the state and opens the slider at that value's position. OK keeps
 * the edit; cancel restores the snapshot and renders again. A render applies one colour matrix
 * (saturation, hue, contrast, exposure, brightness, fade, tint, warmth), then a box blur, then a
 * per-pixel pass for highlights, shadows, grain and vignette. setBitmap has to run before any
 * render.
 */
package app.editor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.adapters.ColorAdapter;
import app.async.AsyncTask2;
import app.async.EffectState;

import com.jalrolin.photoeditor.R;
import com.photo.core.utils.FrameData;

import java.util.Random;

/**
 * The effects panel the Blend, Magic and Mirror editors host: adjustments on a slider, four filter
 * strips (tint, warmth, fade, grain), and a frame strip for the host. Each change
 * renders the source bitmap again with effectState and hands the result to bitmapListener.
 */
public class EffectFragment extends Fragment {
    /** The adjustment buttons, in effectType order. */
    private static final int[] EFFECT_BUTTONS = {R.id.button_brightness, R.id.button_contrast, R.id.button_saturation,
            R.id.button_vignette, R.id.button_hue, R.id.button_exposure, R.id.button_blur, R.id.button_highlights,
            R.id.button_shadows};
    /**
     * Each strip shows these colour resources in order, one item per entry, because strip passes
     * items.length as the count.
     */
    private static final int[] TINTS = {R.color.effect_none, R.color.tint_red, R.color.tint_green, R.color.tint_blue,
            R.color.tint_magenta};
    private static final int[] WARMTHS = {R.color.effect_none, R.color.warmth_warm, R.color.warmth_warmer,
            R.color.warmth_cool, R.color.warmth_cooler};
    private static final int[] FADES = {R.color.effect_none, R.color.fade_light, R.color.fade_medium, R.color.fade_strong};
    private static final int[] GRAINS = {R.color.effect_none, R.color.grain_fine, R.color.grain_medium, R.color.grain_coarse};

    public Activity activity;
    public View rootView;
    public TextView seekBarHint;
    public LinearLayout.LayoutParams hintParams;
    public final Rect textBounds = new Rect();
    /**
     * The live state that each render reads. Buttons, the slider and the strips edit it.
     */
    public EffectState effectState = new EffectState();
    public Bitmap bitmapTemp;
    public BitmapListener bitmapListener;
    public ColorAdapter.ItemSelectListener frameListener;

    /** The state as it was before the adjustment that the slider is editing. */
    private final EffectState savedState = new EffectState();
    /**
     * Nothing writes into it. Each render draws from it into a new bitmap, so effects never stack
     * on an earlier result.
     */
    private Bitmap sourceBitmap;
    /**
     * Starts at 1, the effects list. It is recorded even before the view exists, so onCreateView
     * can apply it.
     */
    private int selectedTab = 1;
    private SeekBar seekBar;

    public void setBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_effect, container, false);
        seekBar = (SeekBar) rootView.findViewById(R.id.seekbar_effect);
        seekBar.setOnSeekBarChangeListener(new EffectSeekBarListener(this));
        // strip returns the adapter, so a second listener can be stored in the adapter's listener
        // field after it is built.
        strip(R.id.recycler_tint, TINTS, new ApplyListener(this)).listener = new SelectedIndexListener(this);
        strip(R.id.recycler_warmth, WARMTHS, new EffectRefreshListener(this)).listener = new WarmthListener(this);
        strip(R.id.recycler_fade, FADES, new PreviewRefreshListener(this)).listener = new FadeListener(this);
        strip(R.id.recycler_grain, GRAINS, new ResetListener(this)).listener = new GrainListener(this);
        // The frame strip passes picks to frameListener only when the host has set one. Its second
        // listener does nothing.
        strip(R.id.recycler_frames, FrameData.mirrorFrameIds, new ColorAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                if (frameListener != null) {
                    frameListener.onItemSelected(position);
                }
            }
        }).listener = new ColorAdapter.ColorSelectListener() {
            @Override
            public void onItemSelected(int position) {
            }
        };
        setSelectedTab(selectedTab);
        return rootView;
    }

    private ColorAdapter strip(int id, int[] items, ColorAdapter.ItemSelectListener itemListener) {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ColorAdapter adapter = new ColorAdapter(items, itemListener, R.color.strip_item, R.color.selected_frames_item, items.length);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /** Tab 0 shows the frame strip, tab 1 the effects. */
    public void setSelectedTab(int tab) {
        selectedTab = tab;
        if (rootView != null) {
            // Either tab hides the slider. savedState is left as it was.
            rootView.findViewById(R.id.effect_frames).setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
            rootView.findViewById(R.id.effect_slider).setVisibility(View.GONE);
            rootView.findViewById(R.id.effect_list).setVisibility(tab == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /** Back to the effect buttons, with the slider hidden. */
    public void showEffectList() {
        setSelectedTab(1);
    }

    /** The panel's buttons, which the host's myClickHandler hands on. */
    public void onClickEffect(int id) {
        if (id == R.id.button_lib_ok) {
            // OK makes the edited state the baseline for a later cancel.
            savedState.copyFrom(effectState);
            showEffectList();
        } else if (id == R.id.button_lib_cancel) {
            // Cancel puts the snapshot back and renders again, so the preview loses the edit.
            effectState.copyFrom(savedState);
            updatePreview();
            showEffectList();
        }
        // A button's index in EFFECT_BUTTONS becomes effectType, so that order has to match the
        // cases of sliderPosition.
        for (int type = 0; type < EFFECT_BUTTONS.length; type++) {
            if (id == EFFECT_BUTTONS[type]) {
                // The snapshot is taken before the edit starts, so cancel returns to the state
                // before this adjustment.
                savedState.copyFrom(effectState);
                effectState.effectType = type;
                // The slider opens at the current value's position rather than at a fixed start.
                seekBar.setProgress(sliderPosition(effectState));
                rootView.findViewById(R.id.effect_list).setVisibility(View.GONE);
                rootView.findViewById(R.id.effect_slider).setVisibility(View.VISIBLE);
            }
        }
    }

    /** The slider position that gives the current value of the adjustment being edited. */
    private static int sliderPosition(EffectState s) {
        switch (s.effectType) {
            case 0:
                // Signed values put 50 in the middle of the slider. Brightness is divided by 3
                // below zero and by 5 above, with integer division, e.g. 100 gives 70 and -60
                // gives 30.
                return 50 + (s.brightness < 0 ? s.brightness / 3 : s.brightness / 5);
            case 1:
                return 50 + s.contrast / 2;
            case 2:
                return 50 + s.saturation / 2;
            case 3:
                // Vignette is stored as the slider position itself. render treats 50 as neutral.
                return s.vignette;
            case 4:
                return 50 + s.hue;
            case 5:
                // Exposure 0.5 gives 50.
                return Math.round(s.exposure * 100);
            case 6:
                // Blur radius 5 gives 20.
                return s.blur * 4;
            case 7:
                // Highlights 0.2 gives round(51) + 50 = 101.
                return Math.round(s.highlights * 255) + 50;
            default:
                // The default covers shadows (type 8) and any other effectType.
                return Math.round(s.shadows * 255) + 50;
        }
    }

    /** Renders the source again with the current state. */
    public void updatePreview() {
        // Each call starts a new task, which writes its result into bitmapTemp.
        new EffectTask(this).execute();
    }

    /** The slider was let go: render its value. */
    public void commitEffect() {
        updatePreview();
    }

    public boolean isActive() {
        // True only while the fragment is added, has an activity and is not being removed.
        return isAdded() && activity != null && !isRemoving();
    }

    /** sourceBitmap with every effect of state applied, as a new bitmap. */
    public static Bitmap render(Bitmap source, EffectState s) {
        int w = source.getWidth();
        int h = source.getHeight();
        // A new ARGB_8888 bitmap of the source's size, so alpha carries through.
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The colour matrix is applied while drawing, so the pixel pass below sees colours that
        // are already filtered.
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix(s)));
        new Canvas(out).drawBitmap(source, 0, 0, paint);

        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        // Blur runs before the pixel pass, so grain and vignette stay sharp.
        if (s.blur > 0) {
            boxBlur(pixels, w, h, s.blur);
        }
        // 50 gives 0. At 100 the factor is 1 and corners go fully black; at 0 it is -1 and corners
        // go fully white.
        float vignette = (s.vignette - 50) / 50f;
        // Seeded with the grain amount, so the same settings give the same noise on every render,
        // drawn in pixel order.
        Random noise = new Random(s.grain);
        float cx = w / 2f;
        float cy = h / 2f;
        // The squared distance from the centre to a corner, so edge runs from 0 at the centre to 1
        // at a corner.
        float maxDistance = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = pixels[y * w + x];
                float[] c = {(p >> 16) & 0xFF, (p >> 8) & 0xFF, p & 0xFF};
                float edge = ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / maxDistance;
                // Noise within about ±12 times grain, e.g. grain 2 gives up to ±24. It is drawn
                // once per pixel and added to all three channels alike.
                float grain = s.grain == 0 ? 0 : (noise.nextFloat() - 0.5f) * 24 * s.grain;
                for (int k = 0; k < 3; k++) {
                    float v = c[k] / 255f;
                    // Highlights move the bright tones, shadows the dark ones.
                    v += s.highlights * v * v + s.shadows * (1 - v) * (1 - v);
                    // Back to 0..255 with grain added. Clamping waits until after the vignette,
                    // e.g. v 1.2 becomes 306 before the clamp.
                    v = v * 255 + grain;
                    // A positive vignette darkens the corners, a negative one lightens them.
                    v = vignette > 0 ? v * (1 - vignette * edge) : v + (255 - v) * -vignette * edge;
                    // Clamps each channel. The int cast below then drops the fraction.
                    c[k] = Math.max(0, Math.min(255, v));
                }
                // Alpha is kept from the blurred pixel; only red, green and blue are rewritten.
                pixels[y * w + x] = (p & 0xFF000000) | ((int) c[0] << 16) | ((int) c[1] << 8) | (int) c[2];
            }
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static ColorMatrix colorMatrix(EffectState s) {
        ColorMatrix matrix = new ColorMatrix();
        ColorMatrix step = new ColorMatrix();
        // Saturation -100 gives 0 (grey) and 0 gives 1 (unchanged).
        step.setSaturation((100 + s.saturation) / 100f);
        matrix.postConcat(step);
        // Hue counts in hundredths of a turn at 3.6 degrees per unit, so 50 is 180 degrees.
        matrix.postConcat(hueRotation(s.hue * 3.6f));
        // Exposure scales the contrast slope. The offset keeps 128 fixed under that slope, then
        // adds half the brightness.
        float contrast = (100 + s.contrast) / 100f * (1 + s.exposure);
        float offset = 128 * (1 - contrast) + s.brightness / 2f;
        // Fade moves colours towards white, e.g. fade 1 gives 0.12, which scales each channel by
        // 0.88 and adds 30.6.
        float fade = s.fade * 0.12f;
        float[] warmth = {0, 20, 40, -20, -40};
        float[][] tints = {{0, 0, 0}, {40, 0, 0}, {0, 40, 0}, {0, 0, 40}, {40, 0, 40}};
        // Indexes past the end of a table fall back to its last entry.
        float[] tint = tints[Math.min(s.tint, tints.length - 1)];
        float warm = warmth[Math.min(s.warmth, warmth.length - 1)];
        // Warmth adds to red and takes the same amount from blue; tint adds to the channels in its
        // row.
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast * (1 - fade), 0, 0, 0, offset + tint[0] + warm + fade * 255,
                0, contrast * (1 - fade), 0, 0, offset + tint[1] + fade * 255,
                0, 0, contrast * (1 - fade), 0, offset + tint[2] - warm + fade * 255,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    private static ColorMatrix hueRotation(float degrees) {
        // Built from the cosine and sine of the angle with the luminance weights below. At 0
        // degrees each row reduces to the identity.
        double a = Math.toRadians(degrees);
        float cos = (float) Math.cos(a);
        float sin = (float) Math.sin(a);
        float r = 0.213f;
        float g = 0.715f;
        float b = 0.072f;
        return new ColorMatrix(new float[]{
                r + cos * (1 - r) + sin * -r, g + cos * -g + sin * -g, b + cos * -b + sin * (1 - b), 0, 0,
                r + cos * -r + sin * 0.143f, g + cos * (1 - g) + sin * 0.140f, b + cos * -b + sin * -0.283f, 0, 0,
                r + cos * -r + sin * -(1 - r), g + cos * -g + sin * g, b + cos * (1 - b) + sin * b, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** A box blur of the given radius, across then down. */
    private static void boxBlur(int[] pixels, int w, int h, int radius) {
        // One buffer, sized for the longer side, serves both passes. Each line is copied out
        // first, so the averages read neighbours that are not yet blurred.
        int[] line = new int[Math.max(w, h)];
        for (int pass = 0; pass < 2; pass++) {
            // Pass 0 walks rows; pass 1 walks columns.
            int lines = pass == 0 ? h : w;
            int length = pass == 0 ? w : h;
            for (int l = 0; l < lines; l++) {
                for (int i = 0; i < length; i++) {
                    line[i] = pixels[pass == 0 ? l * w + i : i * w + l];
                }
                for (int i = 0; i < length; i++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    // The window is clipped at the line ends, so edge pixels average fewer samples
                    // and n counts them, e.g. radius 2 at i 0 averages 3.
                    for (int j = Math.max(0, i - radius); j <= Math.min(length - 1, i + radius); j++, n++) {
                        // The unsigned shift keeps alpha as 0..255.
                        a += line[j] >>> 24;
                        r += (line[j] >> 16) & 0xFF;
                        g += (line[j] >> 8) & 0xFF;
                        b += line[j] & 0xFF;
                    }
                    pixels[pass == 0 ? l * w + i : i * w + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
                }
            }
        }
    }

    public interface BitmapListener {
        void onBitmapReady(Bitmap bitmap);
    }

    /** Renders the fragment's source with a snapshot of its state into bitmapTemp. */
    public static class EffectTask extends AsyncTask2<Void, Void, Void> {
        public ProgressDialog progressDialog;
        public final EffectFragment fragment;

        public EffectTask(EffectFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Void doInBackground(Void... params) {
            // Renders from a new EffectState built from the live one, and stores the result in
            // bitmapTemp.
            fragment.bitmapTemp = render(fragment.sourceBitmap, new EffectState(fragment.effectState));
            return null;
        }
    }
}
