/*
 * Builds one menu row: a tinted icon next to a vertical text box that holds a bold title and, when
 * one is given, a smaller subtitle. The constructor builds the fixed views. setContent fills them
 * in and sets the row's vertical padding based on whether a subtitle was added.
 */
package ads.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.ui.icons.IconType;
import ads.ui.util.ViewUtils;
import common.ui.graphics.icons.IconCache;

public class OptionRow extends LinearLayout {
    public final ImageView icon = new ImageView(this.getContext());
    public final LinearLayout textBox;
    public final TextView titleView;
    public static final int indent = (int) (8.0f * ViewUtils.density);
    /**
     * Vertical padding for rows without a subtitle: 14.5 dp on each side, against 8 dp when a
     * subtitle is present.
     */
    public static final int subtitlePadding = (int) (14.5d * ((double) ViewUtils.density));
    public static final int iconSize = (int) (20.0f * ViewUtils.density);
    /**
     * A single static params object, shared by every title and subtitle in every row. Changing it
     * would change them all.
     */
    public static final LinearLayout.LayoutParams fillWidthParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public OptionRow(Context context) {
        super(context);
        this.icon.setColorFilter(-10459280);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.gravity = 16;
        this.icon.setLayoutParams(iconParams);
        this.textBox = new LinearLayout(context);
        this.textBox.setOrientation(VERTICAL);
        // A left padding of indent * 2, that is 16 dp, separates the text from the icon.
        this.textBox.setPadding(indent * 2, 0, 0, 0);
        this.textBox.setLayoutParams(fillWidthParams);
        this.titleView = new TextView(this.getContext());
        ViewUtils.setTextStyle(this.titleView, true, 16);
        this.titleView.setTextColor(-14934495);
        this.textBox.addView(this.titleView, fillWidthParams);
        this.setOrientation(HORIZONTAL);
        this.addView(this.icon);
        this.addView(this.textBox);
    }

    /**
     * Each call with a non-empty description adds a new subtitle view. Calling it twice therefore
     * stacks two subtitles under the title.
     */
    public void setContent(IconType type, String title, String description) {
        this.icon.setImageBitmap(IconCache.getBitmap(type));
        this.titleView.setText(title);
        int pad = indent;
        if (!TextUtils.isEmpty(description)) {
            TextView subtitle = new TextView(this.getContext());
            ViewUtils.setTextStyle(subtitle, false, 14);
            subtitle.setTextColor(-10459280);
            subtitle.setText(description);
            this.textBox.addView(subtitle, fillWidthParams);
        } else {
            pad = subtitlePadding;
        }
        this.setPadding(0, pad, 0, pad);
    }
}
