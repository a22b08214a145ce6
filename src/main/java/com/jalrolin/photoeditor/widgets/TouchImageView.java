package com.jalrolin.photoeditor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * An image view that two fingers zoom, between its minimum zoom and four times its size. Other
 * touches go to the touch listener set on it, so that it can still be dragged.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_ZOOM = 4.0f;
    private float minZoom = 1.0f;
    private float zoom = 1.0f;
    private ChangeListener changeListener;
    private View.OnTouchListener touchListener;
    private final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(zoom * detector.getScaleFactor());
                return true;
            }
        });
        super.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
                    return true;
                }
                return touchListener != null && touchListener.onTouch(view, event);
            }
        });
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        touchListener = listener;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public void setOnTouchImageViewListener(ChangeListener listener) {
        changeListener = listener;
    }

    /** Zooms the view about its centre, within the minimum zoom and MAX_ZOOM. */
    public void setZoom(float value) {
        zoom = Math.max(minZoom, Math.min(MAX_ZOOM, value));
        setScaleX(zoom);
        setScaleY(zoom);
        if (changeListener != null) {
            changeListener.onChange();
        }
    }

    public interface ChangeListener {
        void onChange();
    }
}
