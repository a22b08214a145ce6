/*
 * Toggles one sticker's selection when its row is clicked and updates the row's checkbox. It also
 * refreshes the selected-sticker count shown in the activity's title. The adapter, sticker model
 * and view holder are captured at bind time, so each listener belongs to one row.
 */
package app.photoeditor.listeners;

import android.view.View;
import android.widget.TextView;

import app.model.NamedFlag;

import com.jalrolin.photoeditor.activities.StrickerListActivity;

public class StickerCheckClickListener implements View.OnClickListener {
    public final StrickerListActivity.StickerAdapter adapter;
    public final NamedFlag sticker;
    public final StrickerListActivity.StickerAdapter.StickerViewHolder holder;

    public StickerCheckClickListener(StrickerListActivity.StickerAdapter stickerAdapter, NamedFlag checkModel, StrickerListActivity.StickerAdapter.StickerViewHolder viewHolder) {
        this.adapter = stickerAdapter;
        this.sticker = checkModel;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        NamedFlag namedFlag = this.sticker;
        // Flips the model first, then copies it to the checkbox, so the model is the source of
        // truth for the checked state.
        namedFlag.enabled = !namedFlag.enabled;
        this.holder.checkBox.setChecked(this.sticker.enabled);
        // The count is only shown when the activity's category adapter exists. Otherwise the title
        // keeps its old text.
        if (StrickerListActivity.getCategoryAdapter(this.adapter.activity) != null) {
            TextView titleView = this.adapter.activity.titleText;
            // The title becomes "( n ) " with n the size of getSelectedStickers(). For example,
            // three selected stickers give "( 3 ) ".
            StringBuilder sb = new StringBuilder();
            sb.append("( ");
            sb.append(StrickerListActivity.getCategoryAdapter(this.adapter.activity).getSelectedStickers().size());
            sb.append(" ) ");
            titleView.setText(sb.toString());
        }
    }
}
