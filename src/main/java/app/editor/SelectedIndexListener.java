/*
 * Stores the selected index as the tint in the fragment's EffectState, logging each change at
 * error level; it does not itself refresh the preview.
 */
package app.editor;

import android.util.Log;

import app.adapters.ColorAdapter;

public class SelectedIndexListener implements ColorAdapter.ColorSelectListener {
    public final EffectFragment fragment;

    public SelectedIndexListener(EffectFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemSelected(int selectIndex) {
        Log.e("EffectFragment", "selectedIndexChanged " + selectIndex);
        fragment.effectState.tint = selectIndex;
    }
}
