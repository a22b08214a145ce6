package com.jalrolin.photoeditor.common_lib;

import a.b.h.b.a_2;
import a.b.h.h.z;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Keeps its own reference to the thumb so callers can read it back. The two-argument constructor
 * applies seekBarStyle as the default style.
 */
public class SeekBarHint extends z {

    public Drawable thumb;

    public Drawable getSeekBarThumb(){
        return this.thumb;
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        this.thumb = thumb;
    }

    public SeekBarHint(Context context, AttributeSet attrs) {
        super(context, attrs, a_2.seekBarStyle);
    }

    public SeekBarHint(Context context) {
        super(context);
    }

    public SeekBarHint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
