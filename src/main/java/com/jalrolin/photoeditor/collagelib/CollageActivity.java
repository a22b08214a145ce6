/*
 * Turns photos passed in the intent into a paged collage. A background task decodes them, then
 * CollageState asks the layout class for their count for polygons, fills each cell with a photo
 * and draws the current page over a colour or a blurred background. Menus built after loading
 * drive CollageState's setters, which rebuild pages or redraw. Effects, text and stickers are
 * added over mainLayout as fragments and views. Saving runs CollageSaveTask on the UI thread, then
 * opens SaveImageActivity with the written path. buildPages needs both a measured width and loaded
 * photos, so it does real work only once both exist.
 */
package com.jalrolin.photoeditor.collagelib;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import app.async.EffectState;
import app.collage.layout.BaseLayout;
import app.collage.layout.CollageGridLayout;
import app.collage.layout.CollageLayoutCircleHexagon;
import app.collage.layout.CollageLayoutHeartCloud;
import app.collage.layout.Coordinate;
import app.collage.layout.MaskLayout;
import app.collage.layout.MosaicLayout;
import app.collage.layout.MosaicTiles;
import app.collage.layout.PolygonTiling;
import app.collage.layout.SquareTiling;
import app.collage.layout.TileGroup;
import app.collage.layout.TileLayout;
import app.collage.layout.TilePattern;
import app.collage.listeners.AdListenerStub;
import app.collage.listeners.AdapterPageListener;
import app.collage.listeners.AnimationRunnable;
import app.collage.listeners.ApplyDialogListener;
import app.collage.listeners.BitmapUtils;
import app.collage.listeners.CollageElement;
import app.collage.listeners.CollageIndexListener;
import app.collage.listeners.CollageSaveTask;
import app.collage.listeners.DummyStyleCallback;
import app.collage.listeners.ExitDialogListener;
import app.collage.listeners.IconAdapter;
import app.collage.listeners.NoOpChoiceListener;
import app.collage.listeners.NoOpDialogListener;
import app.collage.listeners.PaddingSelectListener;
import app.collage.listeners.PageList;
import app.collage.listeners.PageSelectListener;
import app.collage.listeners.RotateTouchHandler;
import app.collage.listeners.RotationCallback;
import app.collage.listeners.SaveDialogListener;
import app.collage.listeners.ScrollToEndRunnable;
import app.collage.listeners.ScrollToStartRunnable;
import app.collage.listeners.SeekBarListener;
import app.collage.listeners.SizeSelectListener;
import app.collage.listeners.StickerActionListener;
import app.collage.listeners.TextEditListener;
import app.collage.listeners.TextFragmentLauncher;
import app.collage.listeners.TextLoadCallback;
import app.editor.BitmapCallback;
import app.editor.EditorActivity;
import app.editor.EffectFragment;
import app.editor.PreviewFragment;
import app.model.StickerItem;
import app.text.TextOverlayView;
import app.text.model.TextSticker;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.activities.SaveImageActivity;
import com.jalrolin.photoeditor.activities.StrickerListActivity;
import com.photo.core.utils.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The collage and scrapbook editor: the photos from the gallery (or one from the camera) laid out
 * on the pages of the layout class for their count, with menus for the layout, the ratio, the
 * background, the padding, the roundness, the size and a blurred background.
 */
public class CollageActivity extends AppCompatActivity {
    /** Ratios offered by the ratio menu, width to height. */
    private static final int[][] RATIOS = {{1, 1}, {3, 4}, {4, 3}, {2, 3}, {3, 2}, {9, 16}, {16, 9}};
    /**
     * Seven entries, one for each of the seven ratios in RATIOS.
     */
    private static final int[] RATIO_ICONS = {R.color.effect_none, R.color.tint_red, R.color.tint_green,
            R.color.tint_blue, R.color.tint_magenta, R.color.warmth_warm, R.color.warmth_cool};
    /**
     * Also reused by pageIcons, which cycles through these seven colours for however many pages
     * exist.
     */
    private static final int[] BACKGROUNDS = {R.color.fade_light, R.color.tint_red, R.color.tint_green,
            R.color.tint_blue, R.color.warmth_warmer, R.color.grain_coarse, R.color.primary};
    /**
     * Request code that onActivityResult matches; any other code or a cancelled pick is ignored
     * there.
     */
    private static final int PICK_STICKERS = 7;
    private static final int[] MENU_ICONS = {R.color.effect_none, R.color.tint_blue, R.color.tint_green,
            R.color.warmth_warm, R.color.tint_magenta};

    /**
     * collageState and state point at the same view, created once in onCreate.
     */
    public CollageState collageState;
    public CollageState state;
    public List<IconAdapter> iconAdapters = new ArrayList<>();
    public View optionsView;
    /**
     * Snapshot of the preview's bitmap, taken when the effects panel's OK is pressed, before the
     * panel's fragments are removed.
     */
    public Bitmap selectedElement;
    /**
     * Snapshot of the effects panel's state, taken together with selectedElement.
     */
    public EffectState pageData;
    /**
     * The shorter side of the canvas view; 0 until the first onSizeChanged, which keeps buildPages
     * from running early.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Set from "is_scrap_book"; when true, cells are drawn with draw rather than drawWithLayer.
     */
    public boolean useSimpleDraw;
    public ArrayList<TextSticker> textStickers = new ArrayList<>();
    /**
     * Reset to false whenever a text overlay is added; onDraw paints the text stickers only while
     * it is true.
     */
    public boolean textLoaded;
    public RelativeLayout mainLayout;
    public TextOverlayView textView;
    public EditorActivity editorFragment;
    public EditorActivity.TextEditorListener editorPages = new TextEditListener(this);
    public c.g.b.b.a.h_2 adMobAd;
    public c.e.a.m facebookAd;
    /**
     * Null until LoadImagesTask finishes; never empty once set, since an empty result finishes the
     * activity instead.
     */
    public Bitmap[] photos;
    private PreviewFragment preview;
    private EffectFragment cellEffects;
    private StickerItem currentSticker;
    private final ArrayList<StickerItem> stickerViews = new ArrayList<>();
    private final ArrayList<Bitmap> stickerBitmaps = new ArrayList<>();

    /**
     * These static accessors let other classes read and replace the private sticker state.
     */
    public static StickerItem getCollageView(CollageActivity activity) {
        return activity.currentSticker;
    }

    public static List<StickerItem> getStickerItems(CollageActivity activity) {
        return activity.stickerViews;
    }

    public static List<Bitmap> getStickerBitmaps(CollageActivity activity) {
        return activity.stickerBitmaps;
    }

    public static void selectSticker(CollageActivity activity, StickerItem sticker) {
        activity.currentSticker = sticker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_collage);
        mainLayout = (RelativeLayout) findViewById(R.id.collage_main_layout);
        optionsView = findViewById(R.id.collage_options);
        Bundle extras = getIntent().getExtras();
        useSimpleDraw = extras.getBoolean("is_scrap_book", false);
        // Scrapbook wins over shape: is_scrap_book gives mode 1 whatever is_shape says, is_shape
        // alone gives 2, neither gives 0.
        int mode = useSimpleDraw ? 1 : extras.getBoolean("is_shape", false) ? 2 : 0;
        collageState = new CollageState(this, mode);
        state = collageState;
        mainLayout.addView(collageState, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // One listener is shared by all four seek bars, so it has to tell them apart by the bar it
        // is given.
        SeekBarListener seekBarListener = new SeekBarListener(this);
        for (int id : new int[]{R.id.seekbar_round, R.id.seekbar_padding, R.id.seekbar_size, R.id.seekbar_collage_blur}) {
            ((SeekBar) findViewById(id)).setOnSeekBarChangeListener(seekBarListener);
        }

        if (AppConfig.isNetworkAvailable(this) && AppConfig.adsEnabled) {
            if (AppConfig.adNetwork.equals("admob")) {
                adMobAd = new c.g.b.b.a.h_2(this);
                adMobAd.a(AppConfig.admobInterstitialId);
                adMobAd.a_5.a(new c.g.b.b.a.c_2.a_2().a().a);
            } else if (AppConfig.adNetwork.equals("facebook")) {
                facebookAd = new c.e.a.m(this, AppConfig.facebookInterstitialId);
                facebookAd.g_3 = new AdListenerStub(this);
                facebookAd.a();
            }
        }
        HorizontalScrollView footer = (HorizontalScrollView) findViewById(R.id.collage_footer);
        // The footer is scrolled to its end at 300 ms, then back to its start at 900 ms.
        footer.postDelayed(new ScrollToEndRunnable(this, footer), 300);
        footer.postDelayed(new ScrollToStartRunnable(this, footer), 900);
        // Decoding runs off the UI thread; pages and menus are only built when it posts its
        // result.
        new LoadImagesTask().execute(extras);
    }

    /** Builds the menus once the pages exist: the top menu opens the other menus over the options. */
    private void setupMenus() {
        int selected = getResources().getColor(R.color.selected_frames_item, null);
        // The order of these adapters matters: buildPages refreshes index 0 as the page menu.
        iconAdapters.add(new IconAdapter(pageIcons(), new PageSelectListener(this), Color.TRANSPARENT, selected, false, true));
        iconAdapters.add(new IconAdapter(RATIO_ICONS, new SizeSelectListener(this), Color.TRANSPARENT, selected, false, true));
        iconAdapters.add(new IconAdapter(RATIO_ICONS, new PaddingSelectListener(this), Color.TRANSPARENT, selected, false, true));
        iconAdapters.add(new IconAdapter(BACKGROUNDS, new CollageIndexListener(this), Color.TRANSPARENT, selected, true, true));
        RecyclerView options = (RecyclerView) findViewById(R.id.recycler_options);
        options.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView menu = (RecyclerView) findViewById(R.id.recycler_menu);
        menu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        menu.setAdapter(new IconAdapter(MENU_ICONS, new AdapterPageListener(this, options), Color.TRANSPARENT, selected, false, true));
    }

    /** Puts the stickers picked in StrickerListActivity on the collage, the last one in edit. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful sticker pick continues.
        if (requestCode != PICK_STICKERS || resultCode != RESULT_OK) {
            return;
        }
        // Stickers already on the collage keep their listeners; only those appended by this pick,
        // from index first on, get new ones.
        int first = stickerViews.size();
        currentSticker = StickerItem.placePicked(mainLayout, data, stickerViews, stickerBitmaps, currentSticker);
        for (int i = first; i < stickerViews.size(); i++) {
            stickerViews.get(i).setListener(new StickerActionListener(this, stickerViews.get(i), stickerBitmaps.get(i)));
        }
    }

    /**
     * Opens the effects panel on the selected cell's photo (the first, if none), with a preview
     * over the collage; the options panel closes to make room.
     */
    public void editCell() {
        // With no cell touched (-1), the first cell is edited, and the field is set to 0, so a
        // later apply goes to that same cell.
        collageState.selectedElementIndex = Math.max(0, collageState.selectedElementIndex);
        Bitmap photo = collageState.pageLists.get(collageState.pageIndex).pages[collageState.selectedElementIndex].getPhoto();
        preview = new PreviewFragment();
        preview.currentBitmap = photo;
        preview.styleCallback = new DummyStyleCallback(this);
        cellEffects = new EffectFragment();
        // Both fragments start from the same photo, and BitmapCallback passes effect output to the
        // preview.
        cellEffects.setBitmap(photo);
        cellEffects.bitmapListener = new BitmapCallback(preview);
        // The options panel is hidden; the resize this causes reaches onSizeChanged, which
        // rebuilds the cells and keeps their state.
        optionsView.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.collage_main_layout, preview, "PREVIEW_FRAGMENT");
        transaction.add(R.id.effect_fragment_container, cellEffects, "MY_EFFECT_FRAGMENT");
        transaction.commit();
    }

    /**
     * The screen's buttons, and the effects panel's: its OK asks whether to apply the effects to the
     * cell; both ends close the panel.
     */
    public void myClickHandler(View view) {
        int id = view.getId();
        if (id == R.id.image_save) {
            new SaveTask(null).execute();
        } else if (id == R.id.image_back) {
            onBackPressed();
        } else if (id == R.id.button_blend_text) {
            initTextView();
        } else if (id == R.id.button_blend_adj) {
            editCell();
        } else if (id == R.id.button_blend_sticker) {
            startActivityForResult(new Intent(this, StrickerListActivity.class), PICK_STICKERS);
        } else {
            // Every other id goes to the effects panel, so cellEffects must already be set by
            // editCell.
            cellEffects.onClickEffect(id);
            if (id == R.id.button_lib_ok) {
                // The results are captured before the fragments are removed below, so they survive
                // the dialog.
                selectedElement = preview.currentBitmap;
                pageData = cellEffects.effectState;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Apply the changes to this photo?");
                builder.setPositiveButton("Yes", new ApplyDialogListener(this));
                builder.setNegativeButton("No", new NoOpChoiceListener(this));
                builder.create().show();
            }
            // OK and cancel both close the panel, whatever the dialog is later answered.
            if (id == R.id.button_lib_ok || id == R.id.button_lib_cancel) {
                getSupportFragmentManager().beginTransaction().remove(preview).remove(cellEffects).commit();
            }
        }
    }

    /** Puts the text overlay over the collage, with the texts placed so far. */
    public void initTextView() {
        textView = new TextOverlayView(this, textStickers, new TextFragmentLauncher(this), new TextLoadCallback(this));
        textLoaded = false;
        mainLayout.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        collageState.invalidate();
    }

    /** An icon for each page of the layout. */
    private int[] pageIcons() {
        // One icon per page; a ninth page would reuse the first colour, since i cycles modulo 7.
        int[] icons = new int[collageState.pageLists.size()];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = BACKGROUNDS[i % BACKGROUNDS.length];
        }
        return icons;
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Would you like to save image ?");
        // Dismissing the dialog by touching outside it does nothing, the same as Cancel.
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new SaveDialogListener(this));
        builder.setNegativeButton("Cancel", new NoOpDialogListener(this));
        builder.setNeutralButton("No", new ExitDialogListener(this));
        builder.create().show();
    }

    /** Loads the photos at the size their count allows; those that fail are dropped. */
    private class LoadImagesTask extends AsyncTask<Bundle, Void, Bitmap[]> {
        @Override
        protected Bitmap[] doInBackground(Bundle... extras) {
            // The orientation array is indexed in step with the ids, so it must be at least as
            // long.
            long[] ids = extras[0].getLongArray("photo_id_list");
            int[] orientations = extras[0].getIntArray("photo_orientation_list");
            List<Bitmap> loaded = new ArrayList<>();
            if (ids != null) {
                // The count passed is never below 3, so one or two photos are sized as if there
                // were three.
                int size = BitmapUtils.calculateImageSize(Math.max(3, ids.length), 1500.0f);
                for (int i = 0; i < ids.length; i++) {
                    Bitmap bitmap = BitmapUtils.loadPhotoBitmap(CollageActivity.this, ids[i], orientations[i], size, false);
                    // A photo that fails to load is skipped, so later photos move up and the count
                    // shrinks.
                    if (bitmap != null) {
                        loaded.add(bitmap);
                    }
                }
            } else if (extras[0].getString("selected_image_path") != null) {
                Bitmap bitmap = BitmapUtils.loadBitmapFromPath(extras[0].getString("selected_image_path"),
                        BitmapUtils.calculateImageSize(3, 1500.0f), false);
                if (bitmap != null) {
                    loaded.add(bitmap);
                }
            }
            return loaded.toArray(new Bitmap[0]);
        }

        @Override
        protected void onPostExecute(Bitmap[] loaded) {
            // Nothing loaded means the screen can't build any page, so it closes after the toast.
            if (loaded.length == 0) {
                Toast.makeText(CollageActivity.this, "Couldn't load images!", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            photos = loaded;
            // Runs before setupMenus, so the page menu gets one icon per built page.
            collageState.buildPages();
            setupMenus();
        }
    }

    /** What the save task hands CollageSaveTask, and the path it writes. */
    public static class SaveRequest {
        public CollageActivity activity;
        public String path;
    }

    /** Saves the collage on the UI thread and opens the saved image. */
    public class SaveTask extends AsyncTask<Object, Object, Object> {
        private ProgressDialog progressDialog;
        private final SaveRequest request = new SaveRequest();

        /**
         * The argument is ignored; only the activity is recorded.
         */
        public SaveTask(Object unused) {
            request.activity = CollageActivity.this;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(CollageActivity.this);
            progressDialog.setMessage("Saving image...");
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Object... params) {
            // Queued on the main thread before onPostExecute is, so the path is set when it reads it.
            runOnUiThread(new CollageSaveTask(request));
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            // The dialog is only cancelled while still showing.
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            // A null path means nothing was written, and then no viewer is opened.
            if (request.path != null) {
                Intent intent = new Intent(CollageActivity.this, SaveImageActivity.class);
                intent.putExtra("imagePath", request.path);
                startActivity(intent);
            }
        }
    }

    /**
     * The collage canvas: the current page of cells over the background. One finger moves the
     * touched photo in its cell, two fingers turn it.
     */
    public class CollageState extends View {
        public final CollageActivity activity;
        /**
         * pages aliases this same list; buildPages only clears and refills it, so the alias stays
         * valid.
         */
        public List<PageList> pageLists = new ArrayList<>();
        public List<PageList> pages = pageLists;
        public int pageIndex;
        /**
         * -1 means no cell is selected; touches and loadPage reset it.
         */
        public int selectedElementIndex = -1;
        public CollageElement currentElement;
        public float lastAngle;
        public boolean angleSnapped;
        /**
         * Concatenated onto the canvas in onDraw before every cell, so it moves and scales the
         * whole page.
         */
        public final Matrix transformMatrix = new Matrix();
        /**
         * Reset by loadPage at the start of each page's pulse.
         */
        public final Matrix endMatrix = new Matrix();
        public final Matrix viewMatrix = new Matrix();
        public int progress;
        public int duration = 10;
        public int midpoint = 5;
        public int baseOffset = 50;
        public int frameDuration = 16;
        public long frameDelay = 16;
        public long lastFrameTime;
        public final Rect invalidRect = new Rect();
        /**
         * width and height are fractions of viewWidth, the larger of the two being 1; setSelection
         * sets them.
         */
        public float width = 1;
        public float height = 1;
        /**
         * zoom, offsetX and offsetY are applied after the background is drawn, so the background
         * never moves with them.
         */
        public float zoom = 1;
        public float offsetX;
        public float offsetY;
        /**
         * 0 draws fillPaint, 1 draws backgroundBitmap.
         */
        public int backgroundType;
        public final Paint fillPaint = new Paint();
        public Bitmap backgroundBitmap;
        public Rect backgroundSrc;
        public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        public int style;
        public final int mode;
        public int scrollX;
        private float roundness;
        /**
         * Padding is kept per page index; roundness is one value for every page.
         */
        private final Map<Integer, Float> padding = new HashMap<>();
        private final RotateTouchHandler rotateHandler;
        private float lastX;
        private float lastY;

        public CollageState(Context context, int mode) {
            super(context);
            this.activity = CollageActivity.this;
            this.mode = mode;
            fillPaint.setColor(Color.WHITE);
            rotateHandler = new RotateTouchHandler(new RotationCallback(this, CollageActivity.this));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // A zero-sized layout pass is ignored, so viewWidth never drops to 0 once set.
            if (Math.min(w, h) == 0) {
                return;
            }
            // Ratio of the new shorter side to the old one, e.g. 1080 to 720 gives 0.667, so each
            // cell's moves shrink with the view.
            float scale = Math.min(w, h) / (float) viewWidth;
            viewWidth = Math.min(w, h);
            viewHeight = h;
            if (photos != null) {
                // A panel opening or closing resizes the view: the new cells keep the photos, their
                // moves and turns, and the touched cell.
                List<PageList> built = new ArrayList<>(pageLists);
                int selected = selectedElementIndex;
                buildPages();
                // Assumes the rebuild has at least as many pages and cells as before, since the
                // same photo count and ratio give the same layout.
                for (int p = 0; p < built.size(); p++) {
                    for (int i = 0; i < built.get(p).pages.length; i++) {
                        CollageElement cell = pageLists.get(p).pages[i];
                        cell.setPhoto(built.get(p).pages[i].getPhoto());
                        cell.matrix.set(built.get(p).pages[i].matrix);
                        cell.matrix.postScale(scale, scale);
                    }
                }
                // buildPages ends in loadPage, which clears the selection, so it is restored
                // afterwards.
                selectedElementIndex = selected;
            }
        }

        /** One page per group of the layout class for the number of photos, at the chosen ratio. */
        public void buildPages() {
            // Called from both onPostExecute and onSizeChanged; whichever comes first returns
            // here, and the later call builds.
            if (viewWidth == 0 || photos == null) {
                return;
            }
            // Both sides are measured against viewWidth: ratio 3:4 gives w = 0.75 times viewWidth
            // and h = viewWidth.
            int w = (int) (width * viewWidth);
            int h = (int) (height * viewWidth);
            pageLists.clear();
            for (TileGroup group : layoutFor(photos.length, w, h).groups) {
                // In shape mode, groups without mask regions give no page.
                if (mode == 2 && group.regions.isEmpty()) {
                    continue;
                }
                CollageElement[] cells = new CollageElement[group.polygons.size()];
                for (int i = 0; i < cells.length; i++) {
                    Bitmap mask = null;
                    // A region whose row equals the cell index supplies the cell's mask, using
                    // column as a drawable id; if several match, the last wins.
                    for (Coordinate region : group.regions) {
                        if (region.row == i) {
                            mask = BitmapFactory.decodeResource(getResources(), region.column);
                        }
                    }
                    PointF[] polygon = group.polygons.get(i);
                    // Photos are reused in turn when cells outnumber them: three photos over five
                    // cells put photos 0 and 1 in cells 3 and 4.
                    cells[i] = new CollageElement(polygon, photos[i % photos.length], mask);
                }
                PageList page = new PageList(cells);
                page.selectedIndex = group.selectedIndex;
                pageLists.add(page);
            }
            // A rebuild can give fewer pages, e.g. after a ratio change, so an index past the end
            // falls back to the first page.
            if (pageIndex >= pageLists.size()) {
                pageIndex = 0;
            }
            // Empty on the first build, before setupMenus has run.
            if (!iconAdapters.isEmpty()) {
                iconAdapters.get(0).setIconIds(pageIcons());
                iconAdapters.get(0).notifyDataSetChanged();
            }
            loadPage(pageIndex, mode);
        }

        private BaseLayout layoutFor(int count, int w, int h) {
            // Counts from 1 to 9 each get their own layout class; 10 or more fall to MosaicLayout.
            switch (count) {
                case 1:
                    return new MaskLayout(w, h);
                case 2:
                    return new CollageLayoutHeartCloud(w, h);
                case 3:
                    return new CollageLayoutCircleHexagon(w, h);
                case 4:
                    return new PolygonTiling(w, h);
                case 5:
                    return new CollageGridLayout(w, h);
                case 6:
                    return new MosaicTiles(w, h);
                case 7:
                    return new SquareTiling(w, h);
                case 8:
                    return new TileLayout(w, h);
                case 9:
                    return new TilePattern(w, h);
                default:
                    return new MosaicLayout(w, h);
            }
        }

        /** The background: -1 for plain white, otherwise the colour of that resource. */
        public void setCollage(int colourRes) {
            // Choosing a colour also replaces a blurred background.
            backgroundType = 0;
            fillPaint.setColor(colourRes == -1 ? Color.WHITE : getResources().getColor(colourRes, null));
            invalidate();
        }

        public void setStyle(int style) {
            this.style = style;
        }

        /** Shows page index with its padding and roundness, and pulses its size once. */
        public void loadPage(int index, int mode) {
            pageIndex = index;
            // The selection is cleared because cell indices belong to the previous page.
            selectedElementIndex = -1;
            for (CollageElement cell : pageLists.get(index).pages) {
                // A page with no stored padding gets 0, so padding set on one page is not carried
                // over to another.
                cell.setPadding(padding.getOrDefault(index, 0f));
                cell.setRoundness(roundness);
            }
            progress = 0;
            endMatrix.reset();
            // The start time and reset progress and matrix let the posted AnimationRunnable begin
            // its pulse from scratch.
            lastFrameTime = System.nanoTime();
            post(new AnimationRunnable(this, CollageActivity.this));
            invalidate();
        }

        /** The ratio of item index of the ratio menu. */
        public void setSelection(int index) {
            // The index wraps, so item 7 gives ratio 1:1 again.
            int[] ratio = RATIOS[index % RATIOS.length];
            // The longer side becomes 1: for 16:9, width is 1 and height is 0.5625.
            width = ratio[0] / (float) Math.max(ratio[0], ratio[1]);
            height = ratio[1] / (float) Math.max(ratio[0], ratio[1]);
            buildPages();
            // The layout is requested again because the collage's shape has changed.
            requestLayout();
        }

        public void setRoundness(float roundness) {
            this.roundness = roundness;
            for (CollageElement cell : pageLists.get(pageIndex).pages) {
                cell.setRoundness(roundness);
            }
            invalidate();
        }

        public void setPadding(int page, float value) {
            // Stored so that loadPage restores this value when the page is shown again.
            padding.put(page, value);
            for (CollageElement cell : pageLists.get(page).pages) {
                cell.setPadding(value);
            }
            invalidate();
        }

        /** Sets m to the page's scale for size (50 is its own size) about the collage's centre. */
        public void applyMatrix(Matrix m, int size) {
            // size 0 gives 0.5, 50 gives 1.0 and 100 gives 1.5.
            float scale = 0.5f + size / 100f;
            // The pivot is the centre of the collage area, not of the view.
            m.setScale(scale, scale, width * viewWidth / 2, height * viewWidth / 2);
            invalidate();
        }

        /** A background of the first photo blurred by radius; 0 goes back to the plain colour. */
        public void blur(int radius, boolean unused) {
            // The old blurred bitmap is kept, but with type 0 onDraw no longer uses it.
            if (radius == 0) {
                backgroundType = 0;
            } else {
                EffectState blurred = new EffectState();
                blurred.blur = radius;
                // The first photo is scaled to 200 wide before blurring, e.g. 4000x3000 becomes
                // 200x150; the max keeps a very wide photo from getting a height of 0.
                backgroundBitmap = EffectFragment.render(Bitmap.createScaledBitmap(photos[0], 200,
                        Math.max(1, 200 * photos[0].getHeight() / photos[0].getWidth()), true), blurred);
                backgroundType = 1;
            }
            invalidate();
        }

        /** Puts the edited photo in cell index of the current page. */
        public void applyChanges(int index, Bitmap edited, EffectState applied) {
            // Index -1 or a missing bitmap leaves the page unchanged.
            if (index >= 0 && edited != null) {
                pageLists.get(pageIndex).pages[index].setPhoto(edited);
                invalidate();
            }
        }

        /** The rotation of m in whole degrees, with the sign RotateTouchHandler's snapping expects. */
        public float getMatrixAngle(Matrix m) {
            float[] v = new float[9];
            m.getValues(v);
            // A matrix rotated 30 degrees has MSCALE_X cos 30 and MSKEW_X -sin 30, so this returns
            // -30.
            return Math.round(Math.toDegrees(Math.atan2(v[Matrix.MSKEW_X], v[Matrix.MSCALE_X])));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Nothing is drawn until the pages are built.
            if (pageLists.isEmpty()) {
                return;
            }
            float layoutWidth = width * viewWidth;
            float layoutHeight = height * viewWidth;
            if (backgroundType == 1 && backgroundBitmap != null) {
                // A null backgroundSrc draws the whole bitmap, stretched over the collage area.
                canvas.drawBitmap(backgroundBitmap, backgroundSrc, new android.graphics.RectF(0, 0, layoutWidth, layoutHeight), bitmapPaint);
            } else {
                canvas.drawRect(0, 0, layoutWidth, layoutHeight, fillPaint);
            }
            canvas.scale(zoom, zoom, layoutWidth / 2, layoutHeight / 2);
            canvas.translate(-offsetX, -offsetY);
            // Cells draw into this layer, and drawWithLayer is given its save count.
            int sc = canvas.saveLayer(0, 0, layoutWidth, layoutHeight, null);
            canvas.concat(transformMatrix);
            PageList page = pageLists.get(pageIndex);
            for (int i = 0; i < page.pages.length; i++) {
                if (useSimpleDraw) {
                    page.pages[i].draw(canvas, (int) layoutWidth, (int) layoutHeight, false, false);
                } else {
                    page.pages[i].drawWithLayer(canvas, (int) layoutWidth, (int) layoutHeight, sc, i == page.getSelectedIndex());
                }
            }
            // The layer is merged back before the text, so the text is drawn over the cells.
            canvas.restoreToCount(sc);
            for (int i = 0; textLoaded && i < textStickers.size(); i++) {
                TextSticker text = textStickers.get(i);
                canvas.save();
                // Each text is drawn under its own transform and restored, so one text's transform
                // doesn't leak into the next.
                canvas.concat(text.inverseTransform);
                canvas.drawText(text.text, text.offsetX, text.offsetY, text.paint);
                canvas.restore();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false before pages exist lets the touch fall through.
            if (pageLists.isEmpty()) {
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                selectedElementIndex = -1;
                CollageElement[] cells = pageLists.get(pageIndex).pages;
                // Cells are tested from last to first, so where cells overlap the one drawn on top
                // wins; the loop stops at the first hit.
                for (int i = cells.length - 1; i >= 0 && selectedElementIndex < 0; i--) {
                    if (cells[i].contains(event.getX(), event.getY())) {
                        selectedElementIndex = i;
                        currentElement = cells[i];
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                // A second finger restarts the angle from 0, so the turn is measured from where
                // that finger lands.
                lastAngle = 0;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                    && selectedElementIndex >= 0) {
                currentElement.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
            }
            // Every event also goes to the rotation handler, and its answer is what this view
            // returns.
            return rotateHandler.onTouchEvent(event);
        }
    }
}
