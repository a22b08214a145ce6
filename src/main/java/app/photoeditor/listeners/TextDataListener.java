/*
 * When a text sticker is picked, opens a new editor fragment for it in the text fragment container
 * and passes the activity's textEditorListener to it.
 */
package app.photoeditor.listeners;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import app.editor.EditorActivity;
import app.text.model.TextSelectListener;
import app.text.model.TextSticker;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.activities.MirrorNewActivity;

public class TextDataListener implements TextSelectListener {
    private final MirrorNewActivity activity;

    public TextDataListener(MirrorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextSelected(TextSticker textSticker) {
        // A new fragment is made on each pick and stored on the activity, where FontSelectCallback
        // later removes it.
        activity.textEditorFragment = new EditorActivity();
        Bundle bundle = new Bundle();
        // The sticker travels under "text_data" via putSerializable, so TextSticker must be
        // Serializable.
        bundle.putSerializable("text_data", textSticker);
        activity.textEditorFragment.setArguments(bundle);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        EditorActivity editorActivity = activity.textEditorFragment;
        // replace swaps out any fragment already in the container and tags the new one
        // "FONT_FRAGMENT".
        transaction.replace(R.id.text_view_fragment_container, editorActivity, "FONT_FRAGMENT");
        transaction.commit();
        Log.e("MirrorNewActivity", "replace fragment");
        MirrorNewActivity mirrorNewActivity = activity;
        // The listener is set on the fragment object after commit rather than carried in the
        // arguments bundle.
        mirrorNewActivity.textEditorFragment.editorListener = mirrorNewActivity.textEditorListener;
    }
}
