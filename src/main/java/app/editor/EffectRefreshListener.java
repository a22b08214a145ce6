/*
 * Any item selection triggers the fragment's updatePreview; the selected position is not used.
 */
package app.editor;

import app.adapters.ColorAdapter;

public class EffectRefreshListener implements ColorAdapter.ItemSelectListener {
    public final EffectFragment fragment;
    public EffectRefreshListener(EffectFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemSelected(int position) {
        fragment.updatePreview();
    }
}
