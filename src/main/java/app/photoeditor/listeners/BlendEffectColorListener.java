/*
 * Placeholder ColorAdapter selection listener: the activity is discarded and a picked position
 * changes nothing.
 */
package app.photoeditor.listeners;

import app.adapters.ColorAdapter;

import com.jalrolin.photoeditor.activities.BlendEffectActivity;

public class BlendEffectColorListener implements ColorAdapter.ItemSelectListener {
    public BlendEffectColorListener(BlendEffectActivity activity) {
    }

    @Override
    public void onItemSelected(int position) {
    }
}
