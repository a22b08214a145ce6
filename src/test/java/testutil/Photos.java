package testutil;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;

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
}
