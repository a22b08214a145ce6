/*
 * A rounded text chip with a boolean selected flag. The flag picks the chip's background fill and
 * text color.
 */
package ads.feedback;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import ads.ui.util.ViewUtils;

public class ChoiceChip extends TextView {
    public boolean selected = false;
    public final static int horizontalPadding = (int) (16 * ViewUtils.density);
    public final static int verticalPadding = (int) (12 * ViewUtils.density);

    public ChoiceChip(Context context) {
        super(context);
        this.applyStyle();
        this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * Builds a new background drawable on every call, so callers must call it again after they
     * change selected. The constructor calls it once, while selected is still false.
     */
    public final void applyStyle() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(selected ? -13272859 : -1315344);
        drawable.setCornerRadius(50);
        ViewUtils.setBackground(this, drawable);
        this.setTextColor(selected ? -1 : -10459280);
    }
}
