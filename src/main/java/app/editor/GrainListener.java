/*
 * Writes the chosen grain into the fragment's shared EffectState without calling updatePreview or
 * commitEffect itself.
 */
package app.editor;

import app.adapters.ColorAdapter;

public class GrainListener implements ColorAdapter.ColorSelectListener {
    public final EffectFragment fragment;
    public GrainListener(EffectFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemSelected(int selectGrain) {
        fragment.effectState.grain = selectGrain;
    }
}
