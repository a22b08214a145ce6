/*
 * When the text editor confirms, puts the returned sticker on the mirror activity's text overlay
 * and removes the editor fragment in a transaction.
 */
package app.photoeditor.listeners;

import android.support.v4.app.FragmentTransaction;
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
        activity.textOverlayView.setSticker(textSticker);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // textEditorFragment is the fragment that TextDataListener created and stored; commit()
        // schedules the removal rather than running it at once.
        transaction.remove(activity.textEditorFragment);
        transaction.commit();
    }
}
