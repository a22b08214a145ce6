/*
 * Robolectric tests for the mirror editor, opened on a 200x100 photo that is red on its left half
 * and blue on its right. The right half shows the left half reflected, so both read red on screen,
 * and tints, frames, stickers and text are checked by the colour or bitmap they produce. shownAt
 * turns an image point into the view's pixel through the mirror view's transform matrix, so checks
 * are written in image coordinates whatever scale the view uses. Saves are checked on the decoded
 * file, which must match the activity's output size.
 */
package com.jalrolin.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;

import app.model.StickerItem;

import com.jalrolin.photoeditor.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Photos;
import testutil.Stickers;
import testutil.Texts;
import testutil.Ui;

@RunWith(RobolectricTestRunner.class)
public class MirrorNewActivityTest {

    /** A 200x100 photo, red on the left half and blue on the right. */
    private static MirrorNewActivity open() throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(0, 0, 100, 100, red);
        File file = Photos.write("Camera", "halves.jpg", photo);
        return open(file.getAbsolutePath());
    }

    /**
     * Registers the media store, builds the editor with the path, isSession false and MAX_SIZE
     * 1500, and returns it after the UI settles; a missing path is passed through as is.
     */
    private static MirrorNewActivity open(String path) {
        Photos.registerMediaStore();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MirrorNewActivity.class);
        intent.putExtra("selectedImagePath", path);
        intent.putExtra("isSession", false);
        intent.putExtra("MAX_SIZE", 1500);
        MirrorNewActivity activity = Robolectric.buildActivity(MirrorNewActivity.class, intent).setup().get();
        Ui.settle();
        return activity;
    }

    /** The pixel at (x, y) of the image, as the view shows it. */
    private static int shownAt(MirrorNewActivity activity, float x, float y) {
        float[] point = {x, y};
        // mapPoints overwrites the array in place, so point holds view coordinates after this
        // call.
        activity.mirrorView.transformMatrix.mapPoints(point);
        return Ui.draw(activity.mirrorView).getPixel((int) point[0], (int) point[1]);
    }

    @Test
    public void photoOpensMirrored() throws Exception {
        MirrorNewActivity activity = open();
        assertTrue(Photos.near(Color.RED, shownAt(activity, 50, 50)));
        // Image point (150, 50) lies in the blue half, yet it must show red, as the mirror
        // reflects the left half onto the right.
        assertTrue(Photos.near(Color.RED, shownAt(activity, 150, 50)));
    }

    @Test
    public void anEffectChangesTheMirror() throws Exception {
        MirrorNewActivity activity = open();
        RecyclerView tints = (RecyclerView) activity.findViewById(R.id.recycler_tint);
        // The third tint must raise green above 30 on the mirrored side, where the plain red has
        // almost none.
        tints.getChildAt(2).performClick();
        Ui.settle();
        int shown = shownAt(activity, 150, 50);
        assertTrue(Color.green(shown) > 30);
    }

    @Test
    public void aFrameFromTheStripShowsOverItAndTheFirstItemRemovesIt() throws Exception {
        MirrorNewActivity activity = open();
        // The blend button opens the frames strip, and its second item draws a frame whose top
        // edge at image (100, 2) is near this colour.
        activity.findViewById(R.id.button_blend).performClick();
        Ui.settle();
        RecyclerView frames = (RecyclerView) activity.findViewById(R.id.recycler_frames);
        frames.getChildAt(1).performClick();
        Ui.settle();
        assertTrue(Photos.near(Color.rgb(229, 57, 53), shownAt(activity, 100, 2)));
        frames.getChildAt(0).performClick();
        Ui.settle();
        // The strip's first item clears the frame bitmap.
        assertNull(activity.mirrorView.frameBitmap);
    }

    @Test
    public void saveWritesTheImageAtTheOutputSizeAndOpensIt() throws Exception {
        MirrorNewActivity activity = open();
        activity.findViewById(R.id.image_save).performClick();
        Ui.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveImageActivity.class.getName(), next.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("imagePath"));
        assertEquals(activity.outputWidth, saved.getWidth());
        assertEquals(activity.outputHeight, saved.getHeight());
        // Pixel (170, 50) is in the right half and mirrors (30, 50), so red there means the saved
        // file kept the reflection.
        assertTrue(Photos.near(Color.RED, saved.getPixel(170, 50)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickedStickersAppearComeToFrontWithTheirOwnImagesAndAreRemoved() throws Exception {
        MirrorNewActivity activity = open();
        // The square is picked first and the heart second, so the sticker list starts as square,
        // heart.
        Stickers.pick(activity, R.id.button_blend_sticker, "shapes/square.png", "love/heart.png");
        List<StickerItem> stickers = MirrorNewActivity.getStickerViews(activity);
        List<Bitmap> bitmaps = MirrorNewActivity.getStickerBitmaps(activity);
        StickerItem square = stickers.get(0);
        StickerItem heart = stickers.get(1);
        float x = activity.mirrorLayout.getWidth() / 2f;
        float y = activity.mirrorLayout.getHeight() / 2f;
        // The first drag moves the sticker on top away from the centre, so the tap that follows at
        // the centre lands on the square and moves it to the end of the list.
        Stickers.drag(activity.mirrorLayout, x, y, 100, 0);
        Stickers.drag(activity.mirrorLayout, x, y, 0, 0);
        assertEquals(square, stickers.get(1));
        // The bitmap list is reordered with the stickers, so index 1 now holds the square's image
        // and index 0 the heart's.
        assertTrue(Photos.near(Color.rgb(67, 160, 71), bitmaps.get(1).getPixel(32, 32)));
        assertTrue(Photos.near(Color.rgb(229, 57, 53), bitmaps.get(0).getPixel(32, 32)));

        // A tap 32 pixels up and left of the centre must remove the square and leave only the
        // heart.
        Stickers.drag(activity.mirrorLayout, x - 32, y - 32, 0, 0);
        assertEquals(1, stickers.size());
        assertEquals(heart, stickers.get(0));
    }

    @Test
    public void savedMirrorHoldsTheStickersWhereTheyWerePlaced() throws Exception {
        MirrorNewActivity activity = open();
        Stickers.pick(activity, R.id.button_blend_sticker, "shapes/square.png");
        float[] centre = {100, 50};
        // The image point (100, 50) is mapped to view coordinates, and the sticker is dragged from
        // the layout's centre by the difference so it sits over that point.
        activity.mirrorView.transformMatrix.mapPoints(centre);
        Stickers.drag(activity.mirrorLayout, activity.mirrorLayout.getWidth() / 2f, activity.mirrorLayout.getHeight() / 2f,
                centre[0] - activity.mirrorLayout.getWidth() / 2f, centre[1] - activity.mirrorLayout.getHeight() / 2f);
        activity.findViewById(R.id.image_save).performClick();
        Ui.settle();
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath"));
        // The saved file shows the square at image point (100, 50), so the sticker's place on
        // screen carries into the saved image.
        assertTrue(Photos.near(Color.rgb(67, 160, 71), saved.getPixel(100, 50)));
    }

    @Test
    public void aTypedTextInAFontGoesOnThePhotoAndEditingChangesIt() throws Exception {
        MirrorNewActivity activity = open();
        Bitmap before = Ui.draw(activity.mirrorView);
        activity.findViewById(R.id.button_blend_text).performClick();
        // Font index 1 gives Poppins.ttf, as the checks below require.
        Texts.write(activity, activity.mirrorLayout, 40, 80, "Hello", 1);
        Texts.end(activity.mirrorLayout, "Done");
        assertEquals(1, activity.textStickers.size());
        assertEquals("Hello", activity.textStickers.get(0).text);
        assertEquals("Poppins.ttf", activity.textStickers.get(0).fontPath);
        assertFalse(before.sameAs(Ui.draw(activity.mirrorView)));

        activity.findViewById(R.id.button_blend_text).performClick();
        // A second text written near the first replaces its text and font and adds no sticker,
        // since the count stays at 1; font index 0 gives DejaVuSansMono.ttf.
        Texts.write(activity, activity.mirrorLayout, 45, 65, "Bye", 0);
        Texts.end(activity.mirrorLayout, "Done");
        assertEquals(1, activity.textStickers.size());
        assertEquals("Bye", activity.textStickers.get(0).text);
        assertEquals("DejaVuSansMono.ttf", activity.textStickers.get(0).fontPath);
    }

    @Test
    public void cancelLeavesThePhotoAndTheSavedImageHoldsTheText() throws Exception {
        MirrorNewActivity activity = open();
        Bitmap plain = Ui.draw(activity.mirrorView);
        activity.findViewById(R.id.button_blend_text).performClick();
        Texts.write(activity, activity.mirrorLayout, 40, 80, "Hello", 1);
        // Cancel must add no text sticker and leave the drawn mirror unchanged.
        Texts.end(activity.mirrorLayout, "Cancel");
        assertTrue(activity.textStickers.isEmpty());
        assertTrue(plain.sameAs(Ui.draw(activity.mirrorView)));

        activity.findViewById(R.id.image_save).performClick();
        Ui.settle();
        // The save without text gives the baseline file; the save after adding text must differ
        // from it.
        Bitmap savedPlain = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath"));
        activity.findViewById(R.id.button_blend_text).performClick();
        Texts.write(activity, activity.mirrorLayout, 40, 80, "Hello", 1);
        Texts.end(activity.mirrorLayout, "Done");
        activity.findViewById(R.id.image_save).performClick();
        Ui.settle();
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath"));
        assertFalse(plain.sameAs(Ui.draw(activity.mirrorView)));
        assertFalse(savedPlain.sameAs(saved));
    }

    @Test
    public void backAsksToSave() throws Exception {
        MirrorNewActivity activity = open();
        activity.onBackPressed();
        // The neutral button declines saving, and the editor must then be finishing.
        Ui.answerDialog("Would you like to save image ?", DialogInterface.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadablePhotoShowsTheMessageAndCloses() {
        // A path with no file behind it should end the editor with this toast as it starts.
        MirrorNewActivity activity = open("/nowhere/missing.jpg");
        assertEquals("Could not load the photo, please use another GALLERY app!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
