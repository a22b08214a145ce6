/*
 * Robolectric tests for the frames editor: each opens a 300x300 blue photo with the first frame,
 * then taps frames in the list, saves, goes back or loads a bad path, and checks the drawn layout,
 * the saved file, its media store row, the next screen and toasts. The start helper builds the
 * activity from a path so a test can reopen the editor on another photo, and tapFrame clicks a
 * list item's image by position. A wide photo with a green square in its middle checks that the
 * aspect ratio survives on screen and in the saved file.
 */
package com.jalrolin.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;

import com.jalrolin.photoeditor.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Photos;
import testutil.Ui;

@RunWith(RobolectricTestRunner.class)
public class FramesAvtivityTest {
    /**
     * Colour expected at the edge of the third frame, the one at list position 2.
     */
    private static final int FRAME_3 = Color.rgb(253, 216, 53);
    private FramesAvtivity activity;

    @Before
    public void openEditor() throws Exception {
        File photo = Photos.write("Camera", "photo.jpg", 300, 300, Color.BLUE);
        Photos.registerMediaStore();
        activity = start(photo.getAbsolutePath());
    }

    /**
     * Each start passes the photo path, a frame resource to begin with and MAX_SIZE, and returns
     * the built activity after the UI settles.
     */
    private static FramesAvtivity start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FramesAvtivity.class);
        intent.putExtra("selectedImagePath", path);
        intent.putExtra("FrameId", R.drawable.frame_1);
        intent.putExtra("MAX_SIZE", 1500);
        FramesAvtivity activity = Robolectric.buildActivity(FramesAvtivity.class, intent).setup().get();
        Ui.settle();
        return activity;
    }

    private void tapFrame(int position) {
        activity.frameList.getChildAt(position).findViewById(R.id.layout_image).performClick();
        Ui.settle();
    }

    @Test
    public void frameTapPutsThatFrameOverThePhoto() {
        // Before any tap the photo view holds a bitmap 300 wide, the same as the source.
        assertEquals(300, ((BitmapDrawable) activity.mainImage.getDrawable()).getBitmap().getWidth());
        tapFrame(2);
        Bitmap shown = Ui.draw(activity.mainLayout);
        // The corner at (2, 2) shows the frame colour while the centre still shows the blue photo,
        // so the frame lies over the photo without hiding its middle.
        assertTrue(Photos.near(FRAME_3, shown.getPixel(2, 2)));
        assertTrue(Photos.near(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    @Test
    public void saveWritesTheFramedPhotoRecordsItAndOpensIt() {
        tapFrame(2);
        activity.saveButton.performClick();
        Ui.settle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveImageActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("imagePath");
        File directory = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.directory));
        // The saved file must sit directly in the directory named by the directory string under
        // external storage.
        assertEquals(directory.getAbsolutePath(), new File(path).getParent());
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertTrue(Photos.near(FRAME_3, saved.getPixel(3, 3)));
        assertTrue(Photos.near(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
        // The media store must hold exactly one row for the saved path, and its bucket name is
        // that directory's own name.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"bucket_display_name"}, "_data=?", new String[]{path}, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(directory.getName(), cursor.getString(0));
        }

        SaveImageActivity savedScreen = Robolectric.buildActivity(SaveImageActivity.class, next).setup().get();
        assertTrue(((android.widget.ImageView) savedScreen.findViewById(R.id.img_main)).getDrawable() != null);
        savedScreen.findViewById(R.id.image_save).performClick();
        // The next screen shows the image, and its save button answers with this toast.
        assertEquals("Already save image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSaveThatCannotWriteOpensAndRecordsNothing() throws Exception {
        Photos.assertSaveFails(activity, activity.saveButton);
    }

    private static boolean isGreen(int colour) {
        // Green above 200 with red below 100 picks out the square from the blue background.
        return Color.green(colour) > 200 && Color.red(colour) < 100;
    }

    /** The width and height of the green square at the middle of picture. */
    private static int[] greenSquare(Bitmap picture) {
        // Each side counts green pixels along the middle row and the middle column; the loop runs
        // to the larger side and checks each bound, so a non-square picture works, as for 600x200
        // where row 100 and column 300 each cross the 100-pixel square.
        int[] sides = new int[2];
        for (int i = 0; i < Math.max(picture.getWidth(), picture.getHeight()); i++) {
            if (i < picture.getWidth() && isGreen(picture.getPixel(i, picture.getHeight() / 2))) {
                sides[0]++;
            }
            if (i < picture.getHeight() && isGreen(picture.getPixel(picture.getWidth() / 2, i))) {
                sides[1]++;
            }
        }
        return sides;
    }

    @Test
    public void aWidePhotoKeepsItsProportionsOnScreenAndSaved() throws Exception {
        Bitmap wide = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.BLUE);
        Paint green = new Paint();
        green.setColor(Color.GREEN);
        // The green square spans 250 to 350 across and 50 to 150 down, 100 pixels each way,
        // centred in the 600x200 photo.
        new Canvas(wide).drawRect(250, 50, 350, 150, green);
        activity = start(Photos.write("Camera", "wide.jpg", wide).getAbsolutePath());
        int[] shown = greenSquare(Ui.draw(activity.mainLayout));
        // More than 20 green pixels shows the square was not lost, and sides equal within 2 show
        // it was not stretched.
        assertTrue(shown[0] > 20);
        assertEquals(shown[0], shown[1], 2);
        activity.saveButton.performClick();
        Ui.settle();
        int[] saved = greenSquare(BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath")));
        assertTrue(saved[0] > 20);
        assertEquals(saved[0], saved[1], 2);
    }

    @Test
    public void backAsksToSaveAndNoClosesTheEditor() {
        activity.backButton.performClick();
        // The neutral button declines saving, and the editor must then be finishing.
        Ui.answerDialog("Would you like to save image ?", DialogInterface.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadablePhotoShowsTheMessageAndCloses() {
        // A path with no file behind it should end the editor with this toast as it starts.
        FramesAvtivity broken = start("/nowhere/missing.jpg");
        assertEquals("Could not load the photo, please use another GALLERY app!", ShadowToast.getTextOfLatestToast());
        assertTrue(broken.isFinishing());
    }
}
