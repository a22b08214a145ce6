package app.collage.listeners;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import app.imaging.BitmapHelper;

import com.photo.core.utils.ImageUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the editors' photos at a size that fits their count.
 */
public class BitmapUtils {

    /** The long side for each of count photos. */
    public static int calculateImageSize(int count, float max) {
        return ImageUtils.getMaxSize(count, max);
    }

    /** The media store's image id at most maxSize on its long side, turned by orientation; null if unreadable. */
    public static Bitmap loadPhotoBitmap(Context context, long id, int orientation, int maxSize, boolean mutable) {
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        try {
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapHelper.scaleDown(BitmapFactory.decodeStream(in), maxSize);
            }
            if (bitmap != null && orientation != 0) {
                bitmap = BitmapHelper.rotate(bitmap, (float) orientation);
            }
            return mutable(bitmap, mutable);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The photo file at path, at most maxSize on its long side; null if unreadable. */
    public static Bitmap loadBitmapFromPath(String path, int maxSize, boolean mutable) {
        return mutable(BitmapHelper.decodeFile(path, maxSize), mutable);
    }

    /** The long side of a saved image: max, or less where memory is short. */
    public static float getMaxSizeScale(float max) {
        return Math.min(max, ImageUtils.getMaxSize(3, max));
    }

    private static Bitmap mutable(Bitmap bitmap, boolean mutable) {
        return bitmap == null || !mutable || bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
