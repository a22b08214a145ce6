/*
 * Button that sets the Poppins.ttf typeface through TypefaceLoader in each constructor, so buttons
 * built in code or inflated from layouts share that font.
 */
package com.jalrolin.photoeditor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.photoeditor.core.util.TypefaceLoader;

public class CustomButton extends Button {
    public CustomButton(Context context) {
        super(context);
        applyTypeface(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context);
    }


    /**
     * Runs after the superclass constructor, so it replaces any typeface applied from XML
     * attributes.
     */
    public final void applyTypeface(Context context) {
        this.setTypeface(TypefaceLoader.getTypeface("Poppins.ttf", context));
    }
}
