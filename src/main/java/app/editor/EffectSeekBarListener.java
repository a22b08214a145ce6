/*
 * Turns seek bar movement into EffectState values for the adjustment chosen by effectType, and
 * keeps a number hint centred above the thumb. The hint view and its layout params are looked up
 * lazily and cached on the fragment. The hint is shown while dragging and hidden on release.
 */
package app.editor;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.async.EffectState;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.common_lib.SeekBarHint;

public class EffectSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EffectFragment fragment;

    public EffectSeekBarListener(EffectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int position, boolean b) {
        if (fragment.seekBarHint == null) fragment.seekBarHint = (TextView) fragment.getView().findViewById(R.id.seekbar_hint);
        if (fragment.hintParams == null) fragment.hintParams = (LinearLayout.LayoutParams) fragment.seekBarHint.getLayoutParams();
        Rect thumbRect = ((SeekBarHint)seekBar).getSeekBarThumb().getBounds();

        fragment.seekBarHint.setText(String.valueOf(position));
        fragment.seekBarHint.getPaint().getTextBounds(fragment.seekBarHint.getText().toString(), 0, fragment.seekBarHint.getText().length(), fragment.textBounds);
        // Thumb centre 200 with text width 30 gives a left margin of 185.
        fragment.hintParams.setMargins(thumbRect.centerX() - (fragment.textBounds.width() / 2), 0, 0, 0);
        fragment.seekBarHint.setLayoutParams(fragment.hintParams);
        EffectState eff = fragment.effectState; // Alias para novo estado

        // update the changed gauge value
        if (eff.effectType == 0) {
            // Darkening is gentler than brightening: position 30 gives -60, position 70 gives 100.
            int p = position - 50;
            eff.brightness = p < 0 ? (3 * p) : (5 * p);
        } else if (eff.effectType == 1) {
            // Position 0 gives -100, 50 gives 0 and 100 gives 100.
            eff.contrast = (position - 50) * 2;
        } else if (eff.effectType == 2) {
            eff.saturation = (position - 50) * 2;
        } else if (eff.effectType == 3) {
            eff.vignette = position;
        } else if (eff.effectType == 4) {
            eff.hue = position - 50;
        } else if (eff.effectType == 5) {
            // Position 50 gives 0.5.
            eff.exposure = position / 100.0f;
        } else if (eff.effectType == 6) {
            // Truncates, then caps at 25: position 99 gives 24, position 100 gives 25.
            int raw = (int) (position / 4.0f);
            eff.blur = raw > 25 ? 25 : raw;
        } else if (eff.effectType == 7) {
            // Position 100 gives 50/255, about 0.196; position 0 gives about -0.196.
            eff.highlights = (position - 50) / 255f;
        } else if (eff.effectType == 8) {
            eff.shadows = (position - 50) / 255f;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (fragment.seekBarHint == null) fragment.seekBarHint = (TextView) fragment.getView().findViewById(R.id.seekbar_hint);
        fragment.seekBarHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (fragment.seekBarHint == null) fragment.seekBarHint = (TextView) fragment.rootView.findViewById(R.id.seekbar_hint);
        fragment.seekBarHint.setVisibility(View.INVISIBLE);
        // Only release commits, so dragging updates effectState without committing each step.
        fragment.commitEffect();
    }

}
