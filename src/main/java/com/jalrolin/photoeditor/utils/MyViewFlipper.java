/*
 * ViewFlipper that catches an IllegalArgumentException thrown while detaching from its window and
 * stops flipping instead, so that exception does not propagate.
 */
package com.jalrolin.photoeditor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MyViewFlipper extends ViewFlipper {

    public MyViewFlipper(Context context) {
        super(context);
    }

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        }catch (IllegalArgumentException e){
            // Stops any auto-flip that the failed detach may have left running.
            stopFlipping();
        }
    }
}
