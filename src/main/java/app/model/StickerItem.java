/*
 * Keeps a sticker's placement as one Matrix from bitmap coordinates to view coordinates, which
 * match the parent's since each sticker fills its parent. placePicked builds stickers from picked
 * asset names and adds each one to the parent and to the caller's parallel lists. Touches then
 * change the matrix and report to the StickerViewListener, which must be set before the first
 * down. Drawing and hit tests both go through the matrix, so the frame and the handle follow any
 * turn or scale.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A sticker on a photo. It fills its parent and draws its bitmap through a matrix: one finger moves
 * it, two fingers turn and scale it. In edit it shows a frame and, at its top-left corner, a
 * delete handle.
 */
public class StickerItem extends ImageView {
    private static final float HANDLE_RADIUS = 24f;
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private StickerViewListener listener;
    private boolean inEdit;
    private float lastX;
    private float lastY;
    /**
     * Finger spacing and angle from the previous two-finger event; each move scales and turns by
     * the change from these, then stores the new values.
     */
    private float lastDistance;
    private float lastAngle;

    public StickerItem(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f);
    }

    /** Shows bitmap at its own size, centred in the parent once laid out. */
    public void setBitmap(Bitmap bitmap, int parentWidth, int parentHeight) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        // Centres by the sizes the caller passes in: a 200x100 bitmap in a 1080x1920 parent is
        // moved to (440, 910).
        matrix.setTranslate((parentWidth - bitmap.getWidth()) / 2f, (parentHeight - bitmap.getHeight()) / 2f);
        setImageMatrix(matrix);
    }

    /** The sticker image assets/sticker/name, as the sticker picker names it; null if unreadable. */
    private static Bitmap fromAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open("sticker/" + name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Puts each sticker picked in StrickerListActivity (data's "imgSticker", images under
     * assets/sticker/) on parent, keeping views and bitmaps in step; the last one goes in edit and
     * is returned as the new current sticker. The caller gives each new sticker its listener.
     */
    @SuppressWarnings("unchecked")
    public static StickerItem placePicked(ViewGroup parent, Intent data, List<StickerItem> views, List<Bitmap> bitmaps,
                                          StickerItem current) {
        for (NamedFlag picked : (ArrayList<NamedFlag>) data.getSerializableExtra("imgSticker")) {
            Bitmap bitmap = fromAsset(parent.getContext(), picked.name);
            StickerItem sticker = new StickerItem(parent.getContext());
            sticker.setBitmap(bitmap, parent.getWidth(), parent.getHeight());
            parent.addView(sticker, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            views.add(sticker);
            bitmaps.add(bitmap);
            // The earlier current sticker leaves edit first, so only the newest sticker shows its
            // frame and delete handle.
            if (current != null) {
                current.setInEdit(false);
            }
            current = sticker;
            sticker.setInEdit(true);
        }
        return current;
    }

    public void setListener(StickerViewListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** Where the bitmap is drawn, in the parent's coordinates. */
    public Matrix getBitmapMatrix() {
        return new Matrix(matrix);
    }

    private float[] corners() {
        // Corners as x,y pairs in the order top-left, top-right, bottom-right, bottom-left; onDraw
        // relies on this order to join neighbours and to put the handle at index 0.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    private boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // Maps the touch back into bitmap coordinates, so a turned or scaled sticker is hit only
        // inside its own outline, not inside an axis-aligned box around it.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()).contains(point[0], point[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (inEdit && bitmap != null) {
            float[] c = corners();
            // Joins each corner to the next; the modulo closes the outline, so at i = 6 the line
            // runs from bottom-left (c[6], c[7]) back to top-left (c[0], c[1]).
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            canvas.drawCircle(c[0], c[1], HANDLE_RADIUS, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // The handle test comes before the inside test because the handle circle reaches
                // outside the bitmap; a down within 24 px of the mapped top-left corner removes
                // the sticker instead of moving it.
                if (inEdit && Math.hypot(event.getX() - c[0], event.getY() - c[1]) <= HANDLE_RADIUS) {
                    listener.onRemove();
                    return true;
                }
                if (!contains(event.getX(), event.getY())) {
                    // Returning false on a down outside the sticker lets the gesture go to the
                    // views beneath, such as other stickers in the same parent.
                    return false;
                }
                bringToFront();
                listener.onBringToFront(this);
                listener.onEdit(this);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = distance(event);
                lastAngle = angle(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float midX = (event.getX(0) + event.getX(1)) / 2;
                    float midY = (event.getY(0) + event.getY(1)) / 2;
                    float distance = distance(event);
                    float angle = angle(event);
                    // Skips scaling when the previous spacing was zero, which avoids a division by
                    // zero; spacing 100 then 150 scales by 1.5 about the fingers' midpoint.
                    if (lastDistance > 0) {
                        matrix.postScale(distance / lastDistance, distance / lastDistance, midX, midY);
                    }
                    matrix.postRotate(angle - lastAngle, midX, midY);
                    lastDistance = distance;
                    lastAngle = angle;
                } else {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                setImageMatrix(matrix);
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Only pointers 0 and 1 are used. When pointer 0 lifts, the drag anchor moves to
                // pointer 1; otherwise it moves to pointer 0. The next one-finger move then starts
                // from the finger still down, without a jump.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            default:
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    /** What the sticker's owner does when the sticker is removed, brought to front or picked. */
    public interface StickerViewListener {
        void onRemove();

        void onBringToFront(StickerItem sticker);

        void onEdit(StickerItem sticker);
    }
}
