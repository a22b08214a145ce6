/*
 * Applies an edited text sticker when the text editor confirms: the collage text view is created
 * if missing, given the sticker, and the editor fragment is removed.
 */
package app.collage.listeners;

import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import app.editor.EditorActivity;
import app.text.model.TextSticker;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class TextEditListener implements EditorActivity.TextEditorListener {
    public final CollageActivity activity;

    public TextEditListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(TextSticker textData) {
        // The text view is created lazily when none exists yet.
        if (activity.textView == null)
            activity.initTextView();

        activity.textView.setSticker(textData);

        final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Removes the editor fragment the launcher stored on the activity.
        transaction.remove(activity.editorFragment);
        transaction.commit();
        Log.e("CollageView", "onOK called");
    }
}
