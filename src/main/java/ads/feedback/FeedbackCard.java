/*
 * Builds one full-screen card from a CardData. The card has a header with a close button, a
 * centered body and a footer link to ad preferences. The body holds a tinted glyph on a colored
 * circle, a title, a description and a rounded action pill with a checkmark. The card is a
 * RelativeLayout: the header is pinned to the top, the footer to the bottom, and the body is
 * placed between them through the view ids of the header and footer. Both click handlers cast the
 * stored listener to FeedbackOverlay.OverlayListener to reach the overlay, so any other
 * FeedbackListener type throws ClassCastException on tap.
 */
package ads.feedback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.reporting.AdHelper;
import ads.ui.browser.IntentLauncher;
import ads.ui.icons.IconType;
import ads.ui.util.ViewUtils;
import common.ui.graphics.icons.IconCache;

public class FeedbackCard extends RelativeLayout {
    public final FeedbackListener listener;
    /**
     * Each dimension is a dp value times ViewUtils.density, truncated by the int cast. For
     * example, at density 2.5, 16 * 2.5 gives 40 pixels. These static finals are computed once,
     * when the class is first loaded.
     */
    public static final int margin = (int) (16 * ViewUtils.density);
    public static final int padding = (int) (12 * ViewUtils.density);
    public static final int spacing = (int) (8 * ViewUtils.density);
    public static final int headerSize = (int) (44 * ViewUtils.density);
    public static final int headerPadding = (int) (10 * ViewUtils.density);
    /**
     * The close button's own padding is subtracted from its margin, so the icon's drawn edge sits
     * at the standard margin. For example, 16 minus 10 gives 6 dp.
     */
    public static final int headerMargin = margin - headerPadding;
    public static final int iconSize = (int) (75 * ViewUtils.density);
    public static final int logoSize = (int) (25 * ViewUtils.density);
    public static final int checkSize = (int) (16 * ViewUtils.density);

    /**
     * The constructor reads every CardData field, so callers fill in icon, color, title,
     * description and actionText before constructing the card.
     */
    public FeedbackCard(CardData data) {
        super(data.context);

        this.listener = data.listener;

        ViewUtils.setBackgroundColor(this, Color.WHITE);
        this.setClickable(true);

        // Initialize header view.
        View header = getHeaderView();

        // Initialize icon view.
        ImageView icon = new ImageView(this.getContext());
        // The glyph is padded by logoSize on every side of an iconSize square, so 75 - 2 * 25
        // leaves 25 dp for the glyph inside the circle.
        icon.setPadding(logoSize, logoSize, logoSize, logoSize);
        icon.setImageBitmap(IconCache.getBitmap(data.icon));
        // The white tint draws the glyph over the oval background, which takes its fill from
        // data.color.
        icon.setColorFilter(Color.WHITE);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        GradientDrawable iconBackground = new GradientDrawable();
        iconBackground.setShape(GradientDrawable.OVAL);
        iconBackground.setColor(data.color);
        ViewUtils.setBackground(icon, iconBackground);
        iconParams.gravity = Gravity.CENTER;
        iconParams.setMargins(margin, 0, margin, margin);

        // Initialize title view.
        TextView title = new TextView(this.getContext());
        ViewUtils.setTextStyle(title, true, 20);
        title.setTextColor(-14934495);
        title.setText(data.title);
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(margin, 0, margin, margin);

        // Initialize description view.
        TextView description = new TextView(this.getContext());
        ViewUtils.setTextStyle(description, false, 16);
        description.setTextColor(-10459280);
        description.setText(data.description);
        description.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descriptionParams.setMargins(margin, 0, margin, margin);

        // Initialize action chip view.
        ImageView checkView = new ImageView(this.getContext());
        checkView.setImageBitmap(IconCache.getBitmap(IconType.CHECKMARK));
        checkView.setColorFilter(Color.WHITE);
        LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(checkSize, checkSize);
        checkParams.gravity = Gravity.CENTER;

        TextView actionText = new TextView(this.getContext());
        actionText.setText(data.actionText);
        // Left padding only, to separate the label from the checkmark added before it.
        actionText.setPadding(spacing, 0, 0, 0);
        actionText.setTextColor(Color.WHITE);
        ViewUtils.setTextStyle(actionText, false, 16);
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout action = new LinearLayout(this.getContext());
        action.setOrientation(LinearLayout.HORIZONTAL);
        action.setPadding(margin, padding, margin, padding);
        GradientDrawable actionDrawable = new GradientDrawable();
        actionDrawable.setShape(GradientDrawable.RECTANGLE);
        actionDrawable.setColor(-13272859);
        actionDrawable.setCornerRadius(100);
        ViewUtils.setBackground(action, actionDrawable);
        LinearLayout.LayoutParams actionContainerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        actionContainerParams.gravity = Gravity.CENTER;
        actionContainerParams.setMargins(margin, 0, margin, 0);

        // The check is added before the text, so the mark sits to the left of the label in the
        // horizontal pill.
        action.addView(checkView, checkParams);
        action.addView(actionText, actionParams);

        // Initialize content view.
        LinearLayout content = new LinearLayout(this.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // Centers the four children inside the space that the RelativeLayout rules below give the
        // body.
        content.setGravity(Gravity.CENTER);
        content.addView(icon, iconParams);
        content.addView(title, titleParams);
        content.addView(description, descriptionParams);
        content.addView(action, actionContainerParams);

        // Initialize footer view.
        View footer = getFooterView();

        // Ids must exist before the BELOW and ABOVE rules read header.getId() and footer.getId().
        // Without them, getId() returns View.NO_ID and the body would not be anchored between
        // header and footer.
        ViewUtils.assignViewId(header);
        ViewUtils.assignViewId(content);
        ViewUtils.assignViewId(footer);

        // Add card header.
        LayoutParams headerParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerParams.addRule(ALIGN_PARENT_TOP);
        this.addView(header, headerParams);

        // Add card body.
        LayoutParams contentParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The body's height is MATCH_PARENT, but BELOW and ABOVE limit it to the band between
        // header and footer.
        contentParams.addRule(CENTER_IN_PARENT);
        contentParams.addRule(BELOW, header.getId());
        contentParams.addRule(ABOVE, footer.getId());
        this.addView(content, contentParams);

        // Add card footer.
        LayoutParams footerParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerParams.addRule(ALIGN_PARENT_BOTTOM);
        footerParams.setMargins(margin, 0, margin, margin);
        this.addView(footer, footerParams);
    }

    /**
     * Returns a horizontal row holding only the close button, sized headerSize square with
     * headerMargin on every side.
     */
    private View getHeaderView() {
        ImageView close = new ImageView(this.getContext());
        close.setPadding(headerPadding, headerPadding, headerPadding, headerPadding);
        close.setScaleType(ImageView.ScaleType.FIT_CENTER);
        close.setImageBitmap(IconCache.getBitmap(IconType.INTERSTITIAL_CLOSE));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackOverlay overlay = ((FeedbackOverlay.OverlayListener) listener).getOverlay();
                // Tapping close only dispatches the finish event through the overlay's callback.
                // The card itself is not removed here.
                overlay.callback.dispatchEvent("com.facebook.ads.adreporting.FINISH_AD_REPORTING_FLOW");
            }
        });
        LinearLayout header = new LinearLayout(this.getContext());
        header.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(headerSize, headerSize);
        closeParams.setMargins(headerMargin, headerMargin, headerMargin, headerMargin);
        header.addView(close, closeParams);
        return header;
    }

    /**
     * Returns a centered, clickable row with a settings glyph and a localized "Manage ad
     * preferences" label, both tinted with the same color.
     */
    private View getFooterView() {
        ImageView footerIcon = new ImageView(this.getContext());
        footerIcon.setImageBitmap(IconCache.getBitmap(IconType.SETTINGS));
        footerIcon.setColorFilter(-13272859);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(checkSize, checkSize);
        iconParams.gravity = Gravity.CENTER;
        TextView footerText = new TextView(this.getContext());
        ViewUtils.setTextStyle(footerText, false, 16);
        footerText.setTextColor(-13272859);
        footerText.setPadding(spacing, spacing, spacing, spacing);
        // AdHelper.getStrings supplies the localized text, and the second argument is the fallback
        // text.
        footerText.setText(AdHelper.getStrings(this.getContext()).getString("manage_ad_preferences", "Manage ad preferences"));
        LinearLayout.LayoutParams footerTextParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerTextParams.gravity = Gravity.CENTER;

        LinearLayout footer = new LinearLayout(this.getContext());
        footer.setOrientation(LinearLayout.HORIZONTAL);
        footer.setGravity(Gravity.CENTER);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackOverlay overlay = ((FeedbackOverlay.OverlayListener) listener).getOverlay();
                // The preferences URL is opened only when it is non-empty. The event is recorded
                // either way.
                if (!TextUtils.isEmpty(AdHelper.getAdPreferencesUrl(overlay.getContext()))) {
                    IntentLauncher.openUri(new IntentLauncher(), overlay.getContext(),
                            Uri.parse(AdHelper.getAdPreferencesUrl(overlay.getContext())), overlay.eventName);
                }
                // The event only goes into overlay.state. It is logged later, when the overlay's
                // sendEvents runs.
                overlay.state.events.add("manage_ad_preferences");
            }
        });
        footer.addView(footerIcon, iconParams);
        footer.addView(footerText, footerTextParams);
        return footer;
    }

    /**
     * Holds the inputs for a FeedbackCard. The constructor sets only context and listener, so
     * color stays 0 and the text fields stay null unless the caller assigns them.
     */
    public static class CardData {
        public Context context;
        public IconType icon;
        public int color;
        public String title;
        public String description;
        public String actionText;
        public FeedbackListener listener;

        public CardData(Context context, FeedbackListener listener) {
            this.context = context;
            this.listener = listener;
        }
    }
}
