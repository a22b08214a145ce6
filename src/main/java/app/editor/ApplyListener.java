/*
 * Calls the fragment's updatePreview for every item selection, whatever position was picked.
 */
package app.editor;

import app.adapters.ColorAdapter;

public class ApplyListener implements ColorAdapter.ItemSelectListener {
    public final EffectFragment fragment;

    public ApplyListener(EffectFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemSelected(int position) {
        fragment.updatePreview();
    }
}
