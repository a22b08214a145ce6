package testutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.jalrolin.photoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Photos in the media store stand-in's folder, for the tests. */
public final class Photos {
    private Photos() {
    }

    /** Writes a width x height JPEG of one colour into album, and returns its file. */
    public static File write(String album, String name, int width, int height, int colour) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return write(album, name, bitmap);
    }

    /** Writes bitmap as a JPEG into album, and returns its file. */
    public static File write(String album, String name, Bitmap bitmap) throws IOException {
        File folder = new File(MediaStoreProvider.root(), album);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Registers the media store over the photos written so far. */
    public static void registerMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    public static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 40 && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
    }

    /**
     * Taps save with a file standing where the editors' folder goes, so that no image can be
     * written: nothing opens, nothing joins the media store and no toast says it was saved.
     */
    public static void assertSaveFails(Activity activity, View save) throws IOException {
        String folder = activity.getString(R.string.directory);
        new File(Environment.getExternalStorageDirectory(), folder).createNewFile();
        save.performClick();
        Ui.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotEquals("Image save to gallery", ShadowToast.getTextOfLatestToast());
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, "_data LIKE ?", new String[]{"%" + folder + "%"}, null)) {
            assertEquals(0, cursor.getCount());
        }
    }
}
