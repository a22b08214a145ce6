/*
 * Builds one vertical panel of the feedback flow from an AdInfo node: a header row of back arrow,
 * icon and bold title, then one chip per child of that node. The back arrow's handler and each
 * chip's handler are given this panel, so the listener and node are kept in fields that the static
 * getters hand back. Colours and sizes are set in code, with no layout resources.
 */
package ads.feedback;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.reporting.AdInfo;
import ads.ui.icons.IconType;
import ads.ui.util.ViewUtils;
import common.ui.graphics.icons.IconCache;

/**
 * One level of choices of the feedback flow: a back button and a title, then a chip for each
 * choice of info.
 */
public class ChoicesPanel extends LinearLayout {
    /**
     * Pixel sizes: 8 and 20 density-independent units times the density ViewUtils reads once at
     * class load, e.g. 16 and 40 at density 2. The cast drops any fraction.
     */
    private static final int spacing = (int) (8 * ViewUtils.density);
    private static final int iconSize = (int) (20 * ViewUtils.density);
    private final FeedbackListener listener;
    private final AdInfo adInfo;

    public ChoicesPanel(Context context, AdInfo info, FeedbackListener listener, String title, IconType icon) {
        super(context);
        this.listener = listener;
        this.adInfo = info;
        setOrientation(VERTICAL);

        ImageView back = new ImageView(context);
        back.setImageBitmap(IconCache.getBitmap(IconType.INTERSTITIAL_CLOSE));
        back.setColorFilter(-10459280);
        // The back arrow's handler receives the panel itself, not the listener or node.
        back.setOnClickListener(new ReturnClickListener(this));
        ImageView iconView = new ImageView(context);
        iconView.setImageBitmap(IconCache.getBitmap(icon));
        iconView.setColorFilter(-13272859);
        TextView titleView = new TextView(context);
        ViewUtils.setTextStyle(titleView, true, 16);
        titleView.setTextColor(-14934495);
        titleView.setText(title);
        // Left padding only, which spaces the title from the icon before it.
        titleView.setPadding(spacing, 0, 0, 0);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.addView(back, new LayoutParams(iconSize, iconSize));
        header.addView(iconView, new LayoutParams(iconSize, iconSize));
        header.addView(titleView);
        addView(header);

        // Only direct children get chips, so any deeper level needs its own panel. An empty
        // children list leaves just the header.
        for (AdInfo choice : info.children) {
            ChoiceChip chip = new ChoiceChip(context);
            chip.setText(choice.getTitle());
            // Each chip's handler is given the panel, the chip and that chip's own choice.
            chip.setOnClickListener(new ToggleClickListener(this, chip, choice));
            LayoutParams chipParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The top margin spaces each chip from the header or from the chip above it.
            chipParams.setMargins(0, spacing, 0, 0);
            addView(chip, chipParams);
        }
    }

    /**
     * Static accessors that take the panel, so code outside the class can read the private fields.
     */
    public static FeedbackListener getListener(ChoicesPanel panel) {
        return panel.listener;
    }

    public static AdInfo getAdInfo(ChoicesPanel panel) {
        return panel.adInfo;
    }
}
