/*
 * Drives PIPActivity under Robolectric. Each test writes one 200×200 grey photo into the fake
 * media store, starts the activity with that photo's id, acts on its views and checks the pixels
 * it then shows or saves. Ui.settle runs after each start and after any click that loads or saves,
 * so queued work finishes before pixels are read. Colours are compared with Photos.near rather
 * than equality, so small shifts from encoding or scaling still pass.
 */
package com.jalrolin.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Photos;
import testutil.Ui;

@RunWith(RobolectricTestRunner.class)
public class PIPActivityTest {
    /**
     * Fill colour of the single test photo; every centre-pixel check compares against it.
     */
    private static final int GREY = Color.rgb(128, 128, 128);
    /**
     * Colour the tests expect at the photo's top-left edge once the third entry of the frame list
     * is picked, both on screen and in the saved file.
     */
    private static final int FRAME_4 = Color.rgb(67, 160, 71);

    /**
     * Builds an intent with the given media-store ids and an all-zero orientation array of the
     * same length, then runs the whole lifecycle through setup(). It settles before returning, so
     * the photo has loaded when the caller asserts. Ids that match no row take the failure path
     * checked in the last test.
     */
    private static PIPActivity start(long[] ids) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PIPActivity.class);
        intent.putExtra("photo_id_list", ids);
        intent.putExtra("photo_orientation_list", new int[ids.length]);
        PIPActivity activity = Robolectric.buildActivity(PIPActivity.class, intent).setup().get();
        Ui.settle();
        return activity;
    }

    private static PIPActivity startWithPhoto() throws Exception {
        // Writes the photo to the Camera folder and registers the media store, then queries it
        // with no filter; with one photo the first row is that photo's assigned id.
        Photos.write("Camera", "photo.jpg", 200, 200, GREY);
        Photos.registerMediaStore();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, null, null, null)) {
            cursor.moveToFirst();
            return start(new long[]{cursor.getLong(0)});
        }
    }

    /**
     * Reads the middle pixel of the bitmap the view shows; a 200×200 bitmap gives (100, 100). The
     * cast needs the drawable to be a BitmapDrawable, or it throws ClassCastException.
     */
    private static int centre(ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void photoLoadsAndAFramePickShowsItOverThePhotoAndTheFirstItemHidesIt() throws Exception {
        PIPActivity activity = startWithPhoto();
        assertTrue(Photos.near(GREY, centre(activity.touchImage)));

        // Child 2 of the frame list is found by layout index, which works only because start
        // settled the list first.
        activity.recyclerView.getChildAt(2).findViewById(com.jalrolin.photoeditor.R.id.image_icon).performClick();
        Bitmap shown = Ui.draw(activity.layoutMain);
        // The drawn layout must be taller than half its width; at 400 wide, for example, it must
        // be more than 200 tall.
        assertTrue(shown.getHeight() > shown.getWidth() / 2);
        assertEquals(View.VISIBLE, activity.frameImage.getVisibility());
        // Pixel (2, 2) sits at the edge, where the frame covers the photo.
        assertTrue(Photos.near(FRAME_4, shown.getPixel(2, 2)));

        // Child 0 hides the frame instead of applying one.
        activity.recyclerView.getChildAt(0).findViewById(com.jalrolin.photoeditor.R.id.image_icon).performClick();
        assertEquals(View.GONE, activity.frameImage.getVisibility());
    }

    @Test
    public void eachSliderChangesWhatItNames() throws Exception {
        PIPActivity activity = startWithPhoto();
        // Opacity progress 100 gives the photo an alpha of about 100 of 255, within 2.
        activity.seekBarOpacity.setProgress(100);
        assertEquals(100, Color.alpha(centre(activity.touchImage)), 2);

        activity.seekBarSize.setProgress(50);
        // Size progress 50 brings the centre's red down from the grey's 128 to about 64, within 4.
        assertEquals(64, Color.red(centre(activity.touchImage)), 4);

        activity.seekBarBackground.setProgress(128);
        Bitmap frame = ((BitmapDrawable) activity.frameImage.getDrawable()).getBitmap();
        // Background progress 128 sets the frame bitmap's own alpha, read at its edge pixel, to
        // about 128.
        assertEquals(128, Color.alpha(frame.getPixel(2, 2)), 2);
    }

    @Test
    public void anEffectAndItsCancelLeaveThePhotoWhole() throws Exception {
        PIPActivity activity = startWithPhoto();
        // Opens the adjustment page, picks brightness and cancels; the photo must come back fully
        // opaque, alpha 255.
        activity.findViewById(com.jalrolin.photoeditor.R.id.button_blend_adj).performClick();
        Ui.settle();
        activity.findViewById(com.jalrolin.photoeditor.R.id.button_brightness).performClick();
        activity.findViewById(com.jalrolin.photoeditor.R.id.button_lib_cancel).performClick();
        Ui.settle();
        assertEquals(255, Color.alpha(centre(activity.touchImage)));
    }

    @Test
    public void saveWritesThePhotoWithItsFrameAndOpensIt() throws Exception {
        PIPActivity activity = startWithPhoto();
        activity.recyclerView.getChildAt(2).findViewById(com.jalrolin.photoeditor.R.id.image_icon).performClick();
        activity.findViewById(com.jalrolin.photoeditor.R.id.image_save).performClick();
        Ui.settle();
        // getNextStartedActivity removes the recorded start it returns, so a later call gives the
        // next one or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveImageActivity.class.getName(), next.getComponent().getClassName());
        // The file named by the imagePath extra must hold the frame colour at (3, 3) and the grey
        // photo in its middle.
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("imagePath"));
        assertTrue(Photos.near(FRAME_4, saved.getPixel(3, 3)));
        assertTrue(Photos.near(GREY, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
    }

    @Test
    public void aSaveThatCannotWriteOpensAndRecordsNothing() throws Exception {
        PIPActivity activity = startWithPhoto();
        // Hands the save button to the shared helper, which clicks it and checks the outcome of a
        // write that fails.
        Photos.assertSaveFails(activity, activity.findViewById(com.jalrolin.photoeditor.R.id.image_save));
    }

    @Test
    public void pageFiveShowsTheAdjustmentsAndMarksTheirButton() throws Exception {
        PIPActivity activity = startWithPhoto();
        // Page 5 must show the flipper's second child and give the adjustment button the selected
        // colour as a ColorDrawable background.
        activity.switchBlendPage(5);
        assertEquals(1, activity.viewFlipper.getDisplayedChild());
        int marked = activity.getResources().getColor(com.jalrolin.photoeditor.R.color.selected_frames_item, null);
        assertEquals(marked, ((ColorDrawable) activity.findViewById(com.jalrolin.photoeditor.R.id.button_blend_adj).getBackground()).getColor());
    }

    @Test
    public void noReadablePhotoShowsTheMessageAndCloses() {
        Photos.registerMediaStore();
        // Id 404 matches no row in the registered store, so loading fails: the activity shows the
        // message and finishes.
        PIPActivity activity = start(new long[]{404});
        assertEquals("Couldn't load images!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // A second start passes a file path that does not exist instead of ids. The toast count
        // reaching 2 shows this path raised its own message.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PIPActivity.class);
        intent.putExtra("selected_image_path", "/nowhere/missing.jpg");
        activity = Robolectric.buildActivity(PIPActivity.class, intent).setup().get();
        Ui.settle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Couldn't load images!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
