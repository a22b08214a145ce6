/*
 * Mirrors typed text into the activity's preview label and keeps the input cursor at the end.
 */
package app.editor;

import android.text.Editable;
import android.text.TextWatcher;

public class PreviewTextWatcher implements TextWatcher {
    public final EditorActivity panel;

    public PreviewTextWatcher(EditorActivity panel) {
        this.panel = panel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // True for any non-empty string, so only empty input falls back to the placeholder.
        if (text.compareToIgnoreCase("") != 0) {
            panel.previewText.setText(text);
        } else {
            panel.previewText.setText("Preview Text"); // Default text
        }
        // Also done in afterTextChanged, so the cursor stays at the end after each edit.
        panel.previewInput.setSelection(panel.previewInput.getText().length());
    }

    @Override
    public void afterTextChanged(Editable s) {
        panel.previewInput.setSelection(panel.previewInput.getText().length());
    }
}
