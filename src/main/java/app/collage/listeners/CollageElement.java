package app.collage.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * One cell of a collage page: a polygon in layout pixels holding a photo, which matrix places and
 * turns. An optional mask clips the photo to a shape; padding shrinks the cell and roundness
 * rounds its corners.
 */
public class CollageElement {
    public final RectF bounds = new RectF();
    public final Matrix matrix = new Matrix();
    private final PointF[] polygon;
    private final Bitmap mask;
    private Bitmap photo;
    private final Path path = new Path();
    private float padding;
    private float roundness;
    private final Paint photoPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CollageElement(PointF[] polygon, Bitmap photo, Bitmap mask) {
        this.polygon = polygon;
        this.mask = mask;
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        buildPath();
        setPhoto(photo);
    }

    /** Puts photo in the cell, scaled to cover it and centred. */
    public void setPhoto(Bitmap photo) {
        this.photo = photo;
        float scale = Math.max(bounds.width() / photo.getWidth(), bounds.height() / photo.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(bounds.centerX() - photo.getWidth() * scale / 2, bounds.centerY() - photo.getHeight() * scale / 2);
    }

    public Bitmap getPhoto() {
        return photo;
    }

    public void setPadding(float padding) {
        this.padding = padding;
        buildPath();
    }

    public void setRoundness(float roundness) {
        this.roundness = roundness;
        photoPaint.setPathEffect(roundness > 0 ? new CornerPathEffect(roundness) : null);
    }

    /** The polygon, each corner moved towards the centre by the padding. */
    private void buildPath() {
        path.reset();
        RectF outer = new RectF(polygon[0].x, polygon[0].y, polygon[0].x, polygon[0].y);
        for (PointF p : polygon) {
            outer.union(p.x, p.y);
        }
        for (int i = 0; i < polygon.length; i++) {
            float x = polygon[i].x + Math.signum(outer.centerX() - polygon[i].x) * padding;
            float y = polygon[i].y + Math.signum(outer.centerY() - polygon[i].y) * padding;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        path.computeBounds(bounds, true);
    }

    public boolean contains(float x, float y) {
        return bounds.contains(x, y);
    }

    public void rotate(float degrees) {
        matrix.postRotate(degrees, bounds.centerX(), bounds.centerY());
    }

    /** The cell clipped to its polygon. */
    public void draw(Canvas canvas, int outWidth, int outHeight, boolean selected, boolean border) {
        int save = canvas.save();
        canvas.clipPath(path);
        canvas.drawBitmap(photo, matrix, photoPaint);
        canvas.restoreToCount(save);
    }

    /**
     * The cell drawn into the open layer layerSaveCount. The page's top cell first clears what the
     * cells under it drew where it lies; a mask keeps the photo only inside the mask's shape.
     */
    public void drawWithLayer(Canvas canvas, int outWidth, int outHeight, int layerSaveCount, boolean top) {
        if (top) {
            canvas.drawPath(path, clearPaint);
        }
        int save = canvas.saveLayer(bounds, null);
        Paint fill = new Paint(photoPaint);
        fill.setShader(new BitmapShader(photo, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        fill.getShader().setLocalMatrix(matrix);
        canvas.drawPath(path, fill);
        if (mask != null) {
            canvas.drawBitmap(mask, null, bounds, maskPaint);
        }
        canvas.restoreToCount(save);
    }
}
