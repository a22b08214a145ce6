/*
 * Thin static wrappers over View, TextView and TransitionManager calls for views built in code,
 * plus the screen density for turning dp into pixels.
 */
package ads.ui.util;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * View helpers for the ad feedback overlay, which builds its views in code.
 */
public class ViewUtils {
    /**
     * Read once at class load from the system resources, not from any activity's context. Multiply
     * a dp value by it to get pixels.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setTextStyle(TextView view, boolean bold, int sp) {
        // Only the bold or normal weight of the default typeface is chosen. The size is in scaled
        // pixels, so it follows the user's font size setting.
        view.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public static void assignViewId(View view) {
        // Gives the view a freshly generated id that differs from earlier generated ones.
        view.setId(View.generateViewId());
    }

    public static void animateChanges(ViewGroup group) {
        // Animates the layout changes made to group after this call, before the next frame.
        TransitionManager.beginDelayedTransition(group);
    }

    public static void beginTransition(ViewGroup group, TransitionSet transition) {
        TransitionManager.beginDelayedTransition(group, transition);
    }

    public static void endTransitions(ViewGroup group) {
        TransitionManager.endTransitions(group);
    }

    /** Transitions need nothing put back once ended. */
    public static void restoreTransitions(ViewGroup group) {
    }
}
