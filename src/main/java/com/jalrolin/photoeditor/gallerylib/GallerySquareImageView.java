/*
 * Image view that is always square: onMeasure lets the superclass measure first, then forces the
 * height to the measured width. A view measured at 200 px wide reports 200x200 whatever height the
 * layout asked for.
 */
package com.jalrolin.photoeditor.gallerylib;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class GallerySquareImageView extends AppCompatImageView {
    public GallerySquareImageView(Context context) {
        this(context, null);
    }

    public GallerySquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GallerySquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
