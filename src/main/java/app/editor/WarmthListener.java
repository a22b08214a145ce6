/*
 * Puts the chosen warmth into the fragment's shared EffectState; nothing here calls updatePreview
 * or commitEffect.
 */
package app.editor;

import app.adapters.ColorAdapter;

public class WarmthListener implements ColorAdapter.ColorSelectListener {
    public final EffectFragment fragment;

    public WarmthListener(EffectFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemSelected(int selectWarmth) {
        fragment.effectState.warmth = selectWarmth;
    }
}
