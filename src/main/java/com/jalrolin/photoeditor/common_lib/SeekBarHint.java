/*
 * Seek bar that keeps its own reference to the thumb drawable: setThumb records each drawable
 * passed in, and getSeekBarThumb returns the last one.
 */
package com.jalrolin.photoeditor.common_lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.appcompat.R;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

public class SeekBarHint extends AppCompatSeekBar {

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
        // Passes appcompat's seekBarStyle as the default style, so layouts inflated from XML get
        // the themed seek bar look.
        super(context, attrs, R.attr.seekBarStyle);
    }

    public SeekBarHint(Context context) {
        super(context);
    }

    public SeekBarHint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
