/*
 * Stores the chosen fade straight into the fragment's EffectState; it does not itself call
 * updatePreview or commitEffect.
 */
package app.editor;

import app.adapters.ColorAdapter;

public class FadeListener implements ColorAdapter.ColorSelectListener {
    public final EffectFragment fragment;

    public FadeListener(EffectFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemSelected(int selectFade) {
        fragment.effectState.fade = selectFade;
    }
}
