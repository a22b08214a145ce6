/*
 * Drives CollageActivity with three photos of different shapes and colours, covering layout pages,
 * menus, sliders, two-finger rotation, stickers, text, effects and saving. Setup writes the
 * photos, reads their media-store ids in cursor order and starts the activity; collage then refers
 * to the activity's CollageState, which every test reads for pages, cell bounds and paints. Menu
 * choices go through pick, which settles after each step so views exist before they are looked up.
 * Saved files are checked by scaling on-screen coordinates by the saved width over viewWidth.
 */
package com.jalrolin.photoeditor.collagelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import app.collage.layout.CollageLayoutCircleHexagon;
import app.collage.listeners.CollageElement;
import app.model.StickerItem;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.activities.SaveImageActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testutil.Photos;
import testutil.Stickers;
import testutil.Texts;
import testutil.Touch;
import testutil.Ui;

@RunWith(RobolectricTestRunner.class)
public class CollageActivityTest {
    private CollageActivity activity;
    private CollageActivity.CollageState collage;

    @Before
    public void openThreePhotos() throws Exception {
        // Photo a is 120×90 yellow with a rectangle in the default black paint from (30, 20) to
        // (90, 70), so its centre differs from its border; b is portrait green and c is a blue
        // square.
        Bitmap framed = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        framed.eraseColor(Color.YELLOW);
        new android.graphics.Canvas(framed).drawRect(30, 20, 90, 70, new android.graphics.Paint());
        Photos.write("Camera", "a.jpg", framed);
        Photos.write("Camera", "b.jpg", 90, 120, Color.GREEN);
        Photos.write("Camera", "c.jpg", 100, 100, Color.BLUE);
        Photos.registerMediaStore();
        // Room for exactly three ids; a fourth row in the store would throw
        // ArrayIndexOutOfBoundsException.
        long[] ids = new long[3];
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, null, null, null)) {
            // Stores the ids in the order the cursor returns its rows.
            for (int i = 0; cursor.moveToNext(); i++) {
                ids[i] = cursor.getLong(0);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class);
        intent.putExtra("photo_id_list", ids);
        // Zero orientation for each of the three photos.
        intent.putExtra("photo_orientation_list", new int[3]);
        activity = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        Ui.settle();
        collage = activity.collageState;
    }

    /**
     * menuItem is a child index in the top menu, and option is an adapter position in the options
     * list. Scrolling comes first because findViewHolderForAdapterPosition returns null for a row
     * that is not laid out.
     */
    private void pick(int menuItem, int option) {
        ((RecyclerView) activity.findViewById(R.id.recycler_menu)).getChildAt(menuItem).performClick();
        Ui.settle();
        RecyclerView options = (RecyclerView) activity.findViewById(R.id.recycler_options);
        options.scrollToPosition(option);
        Ui.settle();
        options.findViewHolderForAdapterPosition(option).itemView.performClick();
        Ui.settle();
    }

    /** The first cell of the first page where no cell lies over another, and the colour of its photo. */
    private CollageElement plainCell() {
        // The scan has no upper bound; if no page had a negative selectedIndex, pageLists.get
        // would throw IndexOutOfBoundsException. The chosen page is applied through menu 1 before
        // its first cell is returned.
        for (int i = 0; ; i++) {
            if (collage.pageLists.get(i).selectedIndex < 0) {
                pick(1, i);
                return collage.pageLists.get(i).pages[0];
            }
        }
    }

    /**
     * Middle pixel of the cell's photo; for photo a that falls inside the drawn rectangle.
     */
    private static int photoColour(CollageElement cell) {
        return cell.getPhoto().getPixel(cell.getPhoto().getWidth() / 2, cell.getPhoto().getHeight() / 2);
    }

    private Bitmap shown() {
        return Ui.draw(collage);
    }

    @Test
    public void photosOpenOnTheLayoutPagesForTheirCount() {
        int w = activity.viewWidth;
        // The number of layout pages for three photos equals the group count of a
        // CollageLayoutCircleHexagon built at the square view width, and the first page holds
        // three cells.
        assertEquals(new CollageLayoutCircleHexagon(w, w).groups.size(), collage.pageLists.size());
        assertEquals(3, collage.pageLists.get(0).pages.length);
        CollageElement cell = plainCell();
        Bitmap shown = shown();
        // The cell's on-screen centre must show its photo's centre colour.
        assertTrue(Photos.near(photoColour(cell), shown.getPixel((int) cell.bounds.centerX(), (int) cell.bounds.centerY())));
    }

    @Test
    public void layoutRatioAndBackgroundMenusChangeTheCollage() {
        // Option 4 of menu 1 selects page 4. Option 5 of menu 2 stores the ratio as width 9/16 and
        // height 1. Option 1 of menu 4 sets the fill paint to the red tint.
        pick(1, 4);
        assertEquals(4, collage.pageIndex);
        pick(2, 5);
        assertEquals(9f / 16f, collage.width, 0.001f);
        assertEquals(1f, collage.height, 0.001f);
        pick(4, 1);
        assertEquals(activity.getResources().getColor(R.color.tint_red, null), collage.fillPaint.getColor());
    }

    @Test
    public void paddingRoundnessSizeAndBlurChangeTheCollage() {
        CollageElement cell = collage.pageLists.get(0).pages[0];
        float before = cell.bounds.width();
        ((SeekBar) activity.findViewById(R.id.seekbar_padding)).setProgress(20);
        // Padding 20 trims 20 from each side of the cell, so its width drops by 40, within 1.
        assertEquals(before - 40, cell.bounds.width(), 1f);

        // Each slider check takes a render first and requires the render after the change to
        // differ from it.
        Bitmap square = shown();
        ((SeekBar) activity.findViewById(R.id.seekbar_round)).setProgress(100);
        assertFalse(square.sameAs(shown()));

        Bitmap normal = shown();
        ((SeekBar) activity.findViewById(R.id.seekbar_size)).setProgress(0);
        assertFalse(normal.sameAs(shown()));

        SeekBar blur = (SeekBar) activity.findViewById(R.id.seekbar_collage_blur);
        blur.setProgress(40);
        // Setting progress alone does not apply the blur: it takes effect in onStopTrackingTouch,
        // which the test calls itself, and then backgroundType becomes 1.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(1, collage.backgroundType);
    }

    @Test
    public void twoFingersTurnACellAndItSnapsAtRightAngles() {
        CollageElement cell = collage.pageLists.get(0).pages[0];
        float x = cell.bounds.centerX();
        float y = cell.bounds.centerY();
        // One finger goes down at the cell's centre, a second 50 pixels to its right, and the
        // second then moves to 87 degrees around the first.
        collage.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_DOWN, x, y));
        collage.dispatchTouchEvent(Touch.event(Touch.secondDown(), x, y, x + 50, y));
        // At 87 degrees the second finger lands at about (x + 2.6, y + 49.9). The angle must snap
        // to exactly 90 and set angleSnapped.
        double turn = Math.toRadians(87);
        collage.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_MOVE, x, y,
                x + 50 * (float) Math.cos(turn), y + 50 * (float) Math.sin(turn)));
        assertEquals(90f, Math.abs(collage.getMatrixAngle(cell.matrix)), 0f);
        assertTrue(collage.angleSnapped);
        collage.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_UP, x, y));

        CollageElement other = collage.pageLists.get(0).pages[1];
        x = other.bounds.centerX();
        y = other.bounds.centerY();
        collage.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_DOWN, x, y));
        collage.dispatchTouchEvent(Touch.event(Touch.secondDown(), x, y, x + 50, y));
        // On the second cell, 177 degrees must snap to 180.
        turn = Math.toRadians(177);
        collage.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_MOVE, x, y,
                x + 50 * (float) Math.cos(turn), y + 50 * (float) Math.sin(turn)));
        assertEquals(180f, Math.abs(collage.getMatrixAngle(other.matrix)), 0f);
        ((RecyclerView) activity.findViewById(R.id.recycler_menu)).getChildAt(1).performClick();
        Ui.settle();
        // After the layout menu is reopened, the first cell must still read 90 degrees.
        assertEquals(90f, Math.abs(collage.getMatrixAngle(collage.pageLists.get(0).pages[0].matrix)), 0f);
    }

    @Test
    public void saveWritesTheCollageAndOpensIt() {
        CollageElement cell = plainCell();
        activity.findViewById(R.id.image_save).performClick();
        Ui.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveImageActivity.class.getName(), next.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("imagePath"));
        // Converts view coordinates into saved-bitmap coordinates; a 1080-wide file from a
        // 540-wide view gives 2.
        float scale = saved.getWidth() / (float) activity.viewWidth;
        int pixel = saved.getPixel((int) (cell.bounds.centerX() * scale), (int) (cell.bounds.centerY() * scale));
        assertTrue(Photos.near(photoColour(cell), pixel));

        ((SeekBar) activity.findViewById(R.id.seekbar_size)).setProgress(0);
        Bitmap shown = shown();
        // With size at 0, corner pixel (2, 2) renders as exact white, and the saved file must stay
        // near white there.
        assertEquals(Color.WHITE, shown.getPixel(2, 2));
        activity.findViewById(R.id.image_save).performClick();
        Ui.settle();
        saved = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath"));
        assertTrue(Photos.near(Color.WHITE, saved.getPixel(2, 2)));
    }

    @Test
    public void pickedStickersAppearComeToFrontWithTheirOwnImagesAndAreRemoved() {
        // Picks two asset stickers through the sticker button; the list holds them in pick order.
        Stickers.pick(activity, R.id.button_blend_sticker, "shapes/square.png", "love/heart.png");
        List<StickerItem> stickers = CollageActivity.getStickerItems(activity);
        assertEquals(2, stickers.size());
        StickerItem square = stickers.get(0);
        StickerItem heart = stickers.get(1);
        assertEquals(activity.mainLayout, square.getParent());
        float x = activity.mainLayout.getWidth() / 2f;
        float y = activity.mainLayout.getHeight() / 2f;
        // The first drag moves the sticker under the centre 100 pixels right. The second is a
        // plain tap at the centre, after which the square is last in the list, so a touched
        // sticker moves to the end.
        Stickers.drag(activity.mainLayout, x, y, 100, 0);
        Stickers.drag(activity.mainLayout, x, y, 0, 0);
        assertEquals(square, stickers.get(1));
        // The bitmap list follows the new order: index 1 now holds the square's image and index 0
        // the heart's, each checked at its centre pixel (32, 32).
        assertTrue(Photos.near(Color.rgb(67, 160, 71), CollageActivity.getStickerBitmaps(activity).get(1).getPixel(32, 32)));
        assertTrue(Photos.near(Color.rgb(229, 57, 53), CollageActivity.getStickerBitmaps(activity).get(0).getPixel(32, 32)));

        // A tap at (x - 32, y - 32) removes the square from the list and from mainLayout, leaving
        // the heart as the only sticker.
        Stickers.drag(activity.mainLayout, x - 32, y - 32, 0, 0);
        assertEquals(1, stickers.size());
        assertEquals(heart, stickers.get(0));
        assertEquals(null, square.getParent());
    }

    @Test
    public void savedCollageHoldsTheStickersWhereTheyWerePlaced() {
        Stickers.pick(activity, R.id.button_blend_sticker, "shapes/square.png");
        float x = activity.mainLayout.getWidth() / 2f;
        float y = activity.mainLayout.getHeight() / 2f;
        // Drags the square 60 pixels left and 40 up; the saved file must show its colour at that
        // point once scaled.
        Stickers.drag(activity.mainLayout, x, y, -60, -40);
        activity.findViewById(R.id.image_save).performClick();
        Ui.settle();
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath"));
        float scale = saved.getWidth() / (float) activity.viewWidth;
        assertTrue(Photos.near(Color.rgb(67, 160, 71), saved.getPixel((int) ((x - 60) * scale), (int) ((y - 40) * scale))));
    }

    @Test
    public void aTypedTextInAFontGoesOnTheCollageAndEditingChangesIt() {
        Bitmap before = shown();
        activity.findViewById(R.id.button_blend_text).performClick();
        // Writes Hello at (40, 80) with font choice 1 and confirms with Done; the sticker must
        // record Poppins.ttf, and the render must change.
        Texts.write(activity, activity.mainLayout, 40, 80, "Hello", 1);
        Texts.end(activity.mainLayout, "Done");
        assertEquals("Hello", activity.textStickers.get(0).text);
        assertEquals("Poppins.ttf", activity.textStickers.get(0).fontPath);
        assertFalse(before.sameAs(shown()));

        activity.findViewById(R.id.button_blend_text).performClick();
        // Writing at (45, 65), near the first text, edits it: the list keeps a single entry whose
        // text becomes Bye.
        Texts.write(activity, activity.mainLayout, 45, 65, "Bye", 0);
        Texts.end(activity.mainLayout, "Done");
        assertEquals(1, activity.textStickers.size());
        assertEquals("Bye", activity.textStickers.get(0).text);
    }

    @Test
    public void cancelLeavesTheCollageAndTheSavedImageHoldsTheText() {
        Bitmap plain = shown();
        activity.findViewById(R.id.button_blend_text).performClick();
        Texts.write(activity, activity.mainLayout, 40, 80, "Hello", 1);
        // Cancel discards the text: no sticker is kept, and the render is pixel-identical to the
        // one taken before.
        Texts.end(activity.mainLayout, "Cancel");
        assertTrue(activity.textStickers.isEmpty());
        assertTrue(plain.sameAs(shown()));

        activity.findViewById(R.id.image_save).performClick();
        Ui.settle();
        // One save without text and one with Hello must produce different files.
        Bitmap savedPlain = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath"));
        activity.findViewById(R.id.button_blend_text).performClick();
        Texts.write(activity, activity.mainLayout, 40, 80, "Hello", 1);
        Texts.end(activity.mainLayout, "Done");
        activity.findViewById(R.id.image_save).performClick();
        Ui.settle();
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath"));
        assertFalse(savedPlain.sameAs(saved));
    }

    @Test
    public void effectsOnATouchedCellShowUnderTheirPreviewAndInTheSavedImage() {
        ((RecyclerView) activity.findViewById(R.id.recycler_menu)).getChildAt(1).performClick();
        Ui.settle();
        // A down and an up at the centre of the last cell of page 0 select that cell for the
        // effect.
        int top = collage.pageLists.get(0).pages.length - 1;
        CollageElement cell = collage.pageLists.get(0).pages[top];
        int before = photoColour(cell);
        collage.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_DOWN, cell.bounds.centerX(), cell.bounds.centerY()));
        collage.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_UP, cell.bounds.centerX(), cell.bounds.centerY()));
        activity.findViewById(R.id.button_blend_adj).performClick();
        Ui.settle();
        View preview = activity.getSupportFragmentManager().findFragmentByTag("PREVIEW_FRAGMENT").getView();
        int[] at = new int[2];
        activity.findViewById(R.id.button_brightness).getLocationOnScreen(at);
        int buttonTop = at[1];
        preview.getLocationOnScreen(at);
        // The preview must have a height and must end at or above the brightness button's top,
        // both positions read with getLocationOnScreen.
        assertTrue(preview.getHeight() > 0 && at[1] + preview.getHeight() <= buttonTop);

        activity.findViewById(R.id.button_brightness).performClick();
        SeekBar slider = (SeekBar) activity.findViewById(R.id.seekbar_effect);
        // Brightness 0 is applied through onStopTrackingTouch, then OK and the positive button of
        // the dialog that follows; afterwards the effect slider is gone from the screen.
        slider.setProgress(0);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        Ui.settle();
        activity.findViewById(R.id.button_lib_ok).performClick();
        Ui.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.settle();
        assertEquals(null, activity.findViewById(R.id.seekbar_effect));
        cell = collage.pageLists.get(0).pages[top];
        int shown = shown().getPixel((int) cell.bounds.centerX(), (int) cell.bounds.centerY());
        // Darker here means red plus green plus blue fell by more than 60; a pixel summing to 255
        // must end below 195.
        assertTrue(Color.red(shown) + Color.green(shown) + Color.blue(shown) < Color.red(before) + Color.green(before) + Color.blue(before) - 60);
        activity.findViewById(R.id.image_save).performClick();
        Ui.settle();
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath"));
        float scale = saved.getWidth() / (float) activity.viewWidth;
        // The saved pixel at the scaled cell centre must be near the darkened on-screen colour.
        assertTrue(Photos.near(shown, saved.getPixel((int) (cell.bounds.centerX() * scale), (int) (cell.bounds.centerY() * scale))));
    }

    @Test
    public void aSaveThatCannotWriteOpensNothing() throws Exception {
        // Passes the save button to the same helper that PIPActivityTest uses.
        Photos.assertSaveFails(activity, activity.findViewById(R.id.image_save));
    }

    @Test
    public void backAsksToSave() {
        // Back opens the save prompt; answering with the neutral button closes the activity.
        activity.onBackPressed();
        Ui.answerDialog("Would you like to save image ?", DialogInterface.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
    }
}
