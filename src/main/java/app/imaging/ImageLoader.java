/*
 * Decodes an image file at reduced size and turns it upright. A bounds-only decode reads the
 * dimensions, a power-of-two sample size is chosen against the size bounds, and the full decode
 * uses that sample size. The EXIF orientation tag then selects a flip or rotation through
 * BitmapHelper.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Log;

import java.io.IOException;

public class ImageLoader{


    public Bitmap loadSampledBitmap(Context context,int[] size , String fileLocation) throws IOException
    {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and decodes no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileLocation, options);
        Integer width = options.outWidth;
        Integer height = options.outHeight;
        // size[0] is the width bound and size[1] the height bound.
        Integer widthBound = size[0];
        Integer heightBound = size[1];

        // keep doubling the sample size while the halved image is still larger than the bounds
        int sampleSize = 1;
        if (height > heightBound || width > widthBound) {
            final int halfWidth = width / 2;
            final int halfHeight = height / 2;
            // The loop stops once either halved side fits its bound. For example, 4000x3000 with
            // 1000x1000 bounds halves to 2000x1500; at sampleSize 1 both exceed 1000, so it
            // doubles to 2; 1500/2=750 fits, so it stops at 2 and decodes about 2000x1500.
            while ((halfHeight / sampleSize) > heightBound && (halfWidth / sampleSize) > widthBound) {
                sampleSize *= 2;
            }
        }

        Log.e("Sample Size", sampleSize + "");

        options.inSampleSize = sampleSize;
        // Clearing inJustDecodeBounds makes this second decode return pixels, scaled down by
        // inSampleSize.
        options.inJustDecodeBounds = false;
        Bitmap src = BitmapFactory.decodeFile(fileLocation, options);

        // correct the bitmap according to its EXIF orientation
        ExifInterface exifInterface = new ExifInterface(fileLocation);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        // Any other orientation value, including normal, transpose and transverse, returns the
        // bitmap as decoded.
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                src = BitmapHelper.flip(src, true, false);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                src = BitmapHelper.flip(src, false, true);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                src = BitmapHelper.rotate(src, 90.0F);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                src = BitmapHelper.rotate(src, 180.0F);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                src = BitmapHelper.rotate(src, 270.0F);
                break;
        }

        return src;
    }
}
