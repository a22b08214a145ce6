/*
 * Robolectric tests that open the blend editor on a 200x200 grey photo and check, through its
 * views, what frame buttons, the opacity and rotation sliders, dragging, the effects panel,
 * saving, page switching and the back dialog change or start. Before each test the setup writes
 * the photo, registers it with the media store and builds the activity with its path and a
 * MAX_SIZE of 1500. The helpers read the upper photo's centre pixel and drive the panel's shared
 * effect slider, so most tests compare colours and not internal state.
 */
package com.jalrolin.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.jalrolin.photoeditor.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Photos;
import testutil.Ui;

@RunWith(RobolectricTestRunner.class)
public class BlendEffectActivityTest {
    /**
     * Mid grey is the starting colour of every pixel, so an unchanged or restored photo must stay
     * near it, and a brightness change shows as a red channel well above its 128.
     */
    private static final int GREY = Color.rgb(128, 128, 128);
    private BlendEffectActivity activity;

    @Before
    public void openEditor() throws Exception {
        File photo = Photos.write("Camera", "photo.jpg", 200, 200, GREY);
        Photos.registerMediaStore();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlendEffectActivity.class);
        intent.putExtra("selectedImagePath", photo.getAbsolutePath());
        intent.putExtra("MAX_SIZE", 1500);
        activity = Robolectric.buildActivity(BlendEffectActivity.class, intent).setup().get();
        Ui.settle();
    }

    /**
     * Reads the bitmap the upper photo's view holds at the moment of the call and returns its
     * middle pixel; the cast fails if the view holds anything but a BitmapDrawable.
     */
    private int upperPhotoCentre() {
        Bitmap shown = ((BitmapDrawable) activity.touchImageView.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /**
     * The adjustments panel is opened first, then the chosen adjustment button, and the one effect
     * slider they share is returned.
     */
    private SeekBar openAdjustment(int buttonId) {
        activity.findViewById(R.id.button_blend_adj).performClick();
        activity.findViewById(buttonId).performClick();
        return (SeekBar) activity.findViewById(R.id.seekbar_effect);
    }

    private void slide(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress);
        // setProgress from code does not end a touch, so the listener's stop-tracking callback is
        // invoked directly to stand in for the user releasing the thumb.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        Ui.settle();
    }

    @Test
    public void frameButtonSetsThatFrameAndMarksTheButton() {
        activity.findViewById(R.id.button_b4).performClick();
        Bitmap frame = Ui.draw(activity.frameView);
        // The fourth frame button should draw a frame whose top-left area, read at (2, 2) from the
        // frame view, is near this colour.
        assertTrue(Photos.near(Color.rgb(67, 160, 71), frame.getPixel(2, 2)));
        int marked = activity.getResources().getColor(R.color.selected_frames_item, null);
        assertEquals(marked, ((ColorDrawable) activity.findViewById(R.id.button_b4).getBackground()).getColor());
        assertNotEquals(marked, ((ColorDrawable) activity.findViewById(R.id.button_b1).getBackground()).getColor());
    }

    @Test
    public void opacityAndRotationSlidersChangeTheUpperPhoto() {
        SeekBar opacity = (SeekBar) activity.findViewById(R.id.seekbar_opacity);
        // Opacity maps onto alpha as progress / 255; for example 51 gives 51 / 255 = 0.2, which
        // the check below expects.
        assertEquals(opacity.getProgress() / 255f, activity.touchImageView.getAlpha(), 0.01f);
        opacity.setProgress(51);
        ((SeekBar) activity.findViewById(R.id.seekbar_size)).setProgress(90);
        assertEquals(0.2f, activity.touchImageView.getAlpha(), 0.001f);
        assertEquals(90f, activity.touchImageView.getRotation(), 0.001f);
    }

    @Test
    public void draggingMovesTheUpperPhoto() {
        long now = SystemClock.uptimeMillis();
        // Down at (100, 100) then a move to (130, 150) is a shift of +30, +50, so a view starting
        // at the origin should end at x 30, y 50, within a pixel.
        activity.touchImageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        activity.touchImageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 130, 150, 0));
        Ui.settle();
        assertEquals(30f, activity.touchImageView.getX(), 1f);
        assertEquals(50f, activity.touchImageView.getY(), 1f);
    }

    @Test
    public void adjustmentFromTheEffectsPanelReachesThePhotoAndCancelRestoresIt() {
        SeekBar slider = openAdjustment(R.id.button_brightness);
        slide(slider, 80);
        // Brightness at 80 must lift the grey's red channel from 128 to above 180, and cancel must
        // bring the centre back near grey.
        assertTrue(Color.red(upperPhotoCentre()) > 180);

        activity.findViewById(R.id.button_lib_cancel).performClick();
        Ui.settle();
        assertTrue(Photos.near(GREY, upperPhotoCentre()));
    }

    @Test
    public void stripPickFromTheEffectsPanelReachesThePhoto() {
        activity.findViewById(R.id.button_blend_adj).performClick();
        RecyclerView tints = (RecyclerView) activity.findViewById(R.id.recycler_tint);
        Ui.settle();
        // The second tint in the strip must leave red more than 20 above green at the photo's
        // centre.
        tints.getChildAt(1).performClick();
        Ui.settle();
        int centre = upperPhotoCentre();
        assertTrue(Color.red(centre) > Color.green(centre) + 20);
    }

    @Test
    public void saveWritesTheBlendedPhotoAndOpensIt() {
        activity.findViewById(R.id.image_save).performClick();
        Ui.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveImageActivity.class.getName(), next.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("imagePath"));
        // The saved file is as wide as the layout on screen, and its centre is still near the
        // photo's grey.
        assertEquals(activity.mainLayout.getWidth(), saved.getWidth());
        assertTrue(Photos.near(GREY, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
    }

    @Test
    public void aSaveThatCannotWriteOpensAndRecordsNothing() throws Exception {
        Photos.assertSaveFails(activity, activity.findViewById(R.id.image_save));
    }

    @Test
    public void pageFiveShowsTheAdjustmentsAndMarksTheirButton() {
        activity.showPage(5);
        // Page 5 shows the flipper's second child and gives the adjustments button the same
        // selected colour the frame buttons use.
        assertEquals(1, activity.viewFlipper.getDisplayedChild());
        int marked = activity.getResources().getColor(R.color.selected_frames_item, null);
        assertEquals(marked, ((ColorDrawable) activity.findViewById(R.id.button_blend_adj).getBackground()).getColor());
    }

    @Test
    public void backAsksToSaveAndNoClosesTheEditor() {
        activity.onBackPressed();
        // The neutral button declines saving, and the editor must then be finishing.
        Ui.answerDialog("Would you like to save image ?", DialogInterface.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
    }
}
