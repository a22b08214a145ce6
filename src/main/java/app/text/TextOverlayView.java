/*
 * Holds its own list of text stickers built from the ones passed in, draws each one through its
 * transform, and turns touches into drags or taps. A tap hands a sticker, existing or new, to the
 * TextSelectListener. The edited sticker comes back through setSticker, which uses the editing
 * index to replace or append. Done passes this list to onLoaded and Cancel calls onCancel; neither
 * removes the view.
 */
package app.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.text.model.TextListCallback;
import app.text.model.TextSelectListener;
import app.text.model.TextSticker;

import java.util.ArrayList;

/**
 * The texts on a photo while they are edited, in view coordinates. A tap on an empty place adds a
 * text there, a tap on a text edits it, a drag moves it; Done and Cancel end the editing.
 */
public class TextOverlayView extends FrameLayout {
    /**
     * Movement below this many pixels between down and up counts as a tap.
     */
    private static final float TAP = 10f;
    private final ArrayList<TextSticker> stickers = new ArrayList<>();
    private final TextSelectListener selectListener;
    /**
     * Index of the sticker sent to the editor, or -1 when a new sticker was sent; setSticker reads
     * it and then resets it.
     */
    private int editing = -1;
    /**
     * Sticker under the finger at the last down, or -1 for an empty place; moves drag it, and the
     * up decides whether it is edited.
     */
    private int dragged = -1;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public TextOverlayView(Context context, ArrayList<TextSticker> current, TextSelectListener selectListener,
                           TextListCallback listCallback) {
        super(context);
        // A FrameLayout skips onDraw by default, so without this the texts would not be drawn.
        setWillNotDraw(false);
        this.selectListener = selectListener;
        for (TextSticker sticker : current) {
            stickers.add(new TextSticker(sticker));
        }
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listCallback.onCancel();
            }
        });
        Button done = new Button(context);
        done.setText("Done");
        done.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listCallback.onLoaded(stickers);
            }
        });
        buttons.addView(cancel);
        buttons.addView(done);
        addView(buttons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    }

    /** The sticker back from the text editor: it replaces the one edited, or is added. */
    public void setSticker(TextSticker sticker) {
        if (editing >= 0) {
            stickers.set(editing, sticker);
        } else {
            stickers.add(sticker);
        }
        editing = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (TextSticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.transform);
            canvas.drawText(sticker.text, sticker.offsetX, sticker.offsetY, sticker.paint);
            canvas.restore();
        }
    }

    /** The sticker drawn at (x, y), or -1. */
    private int stickerAt(float x, float y) {
        // Searched from the end because later stickers are drawn on top, so the topmost text under
        // the finger wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            TextSticker sticker = stickers.get(i);
            Rect text = new Rect();
            sticker.paint.getTextBounds(sticker.text, 0, sticker.text.length(), text);
            RectF bounds = new RectF(text);
            // Text bounds are relative to the baseline origin, so they are moved by the sticker's
            // offset: bounds (0, -30, 120, 8) with offset (10, 40) become (10, 10, 130, 48), in
            // the sticker's space before its transform.
            bounds.offset(sticker.offsetX, sticker.offsetY);
            Matrix inverse = new Matrix();
            sticker.transform.invert(inverse);
            float[] point = {x, y};
            inverse.mapPoints(point);
            if (bounds.contains(point[0], point[1])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = stickerAt(x, y);
                downX = lastX = x;
                downY = lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    stickers.get(dragged).transform.postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                // A drag that ends within 10 px of its start also counts as a tap, and the small
                // move it made stays applied.
                if (Math.hypot(x - downX, y - downY) < TAP) {
                    editing = dragged;
                    TextSticker sticker = dragged >= 0 ? stickers.get(dragged) : new TextSticker();
                    if (dragged < 0) {
                        // A new sticker starts at the tap point through its transform.
                        sticker.transform.setTranslate(x, y);
                    }
                    selectListener.onTextSelected(sticker);
                }
                return true;
            default:
                return true;
        }
    }
}
