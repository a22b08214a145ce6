package app.collage.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Photos;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Test
    public void photoLoadsByIdAndByPathAtTheAskedSizeTurnedByItsOrientation() throws Exception {
        File file = Photos.write("Camera", "wide.jpg", 400, 200, Color.RED);
        Photos.registerMediaStore();
        Context context = RuntimeEnvironment.getApplication();
        long id;
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            cursor.moveToFirst();
            id = cursor.getLong(0);
        }

        Bitmap byId = BitmapUtils.loadPhotoBitmap(context, id, 90, 100, false);
        assertEquals(50, byId.getWidth());
        assertEquals(100, byId.getHeight());

        Bitmap byPath = BitmapUtils.loadBitmapFromPath(file.getAbsolutePath(), 100, false);
        assertEquals(100, byPath.getWidth());
        assertEquals(50, byPath.getHeight());
        assertEquals(true, Photos.near(Color.RED, byPath.getPixel(50, 25)));
    }

    @Test
    public void missingPhotoGivesNull() {
        Photos.registerMediaStore();
        Context context = RuntimeEnvironment.getApplication();
        assertNull(BitmapUtils.loadBitmapFromPath("/nowhere/missing.jpg", 100, false));
        assertNull(BitmapUtils.loadPhotoBitmap(context, 12345, 0, 100, false));
    }
}
