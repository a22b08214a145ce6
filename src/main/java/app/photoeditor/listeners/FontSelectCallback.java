package app.photoeditor.listeners;

import a.b.g.a.B;

import app.editor.EditorActivity;
import app.text.model.TextSticker;

import com.jalrolin.photoeditor.activities.MirrorNewActivity;

public class FontSelectCallback implements EditorActivity.TextEditorListener {
    private final MirrorNewActivity activity;

    public FontSelectCallback(MirrorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(TextSticker textSticker) {
        // The overlay receives the chosen text before the transaction on textEditorFragment is
        // built and run.
        activity.textOverlayView.setSticker(textSticker);
        B transaction = activity.d().a();
        transaction.b(activity.textEditorFragment);
        transaction.a();
    }
}
