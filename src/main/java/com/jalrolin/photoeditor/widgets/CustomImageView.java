/*
 * An ImageView subclass that adds no behaviour: each of its three constructors hands its arguments
 * unchanged to the matching ImageView constructor.
 */
package com.jalrolin.photoeditor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo view of the Frames, Blend and Magic editors.
 */
public class CustomImageView extends ImageView {
    public CustomImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, so a layout that names this class needs it.
     */
    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
