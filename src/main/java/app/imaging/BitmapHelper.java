package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Bitmap helpers: decode a file at a bounded size, a media-store thumbnail, flip and rotate.
 */
public class BitmapHelper {

    /** The photo at path, its long side at most maxSize, turned by its EXIF orientation; null if unreadable. */
    public static Bitmap decodeFile(String path, int maxSize) {
        try {
            return scaleDown(new ImageLoader().loadSampledBitmap(null, new int[]{maxSize, maxSize}, path), maxSize);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The size of the photo in file scaled to fit maxSize, or null if it is not an image. */
    public static Point scaledSize(File file, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        float scale = Math.min(1.0F, maxSize / (float) Math.max(options.outWidth, options.outHeight));
        return new Point(Math.round(options.outWidth * scale), Math.round(options.outHeight * scale));
    }

    /** The media store's thumbnail of image id, turned by orientation degrees; null if there is none. */
    public static Bitmap thumbnail(Context context, long id, int orientation) {
        Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id,
                MediaStore.Images.Thumbnails.MINI_KIND, null);
        return thumbnail == null || orientation == 0 ? thumbnail : rotate(thumbnail, (float) orientation);
    }

    /** bitmap mirrored left to right and/or top to bottom. */
    public static Bitmap flip(Bitmap bitmap, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.preScale(horizontal ? -1.0F : 1.0F, vertical ? -1.0F : 1.0F);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** bitmap turned clockwise by degrees. */
    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Logs an error under tag. */
    public static void logError(String tag, Throwable t) {
        Log.e(tag, t.getMessage(), t);
    }

    /** bitmap scaled so that its long side is at most maxSize. */
    public static Bitmap scaleDown(Bitmap bitmap, int maxSize) {
        if (bitmap == null || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= maxSize) {
            return bitmap;
        }
        float scale = maxSize / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
