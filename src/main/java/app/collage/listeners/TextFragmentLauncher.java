/*
 * Opens the text editor for a chosen sticker: a new editor fragment gets the sticker as a
 * serialized argument, replaces what is in the collage text fragment container and takes the
 * activity's editorPages as its listener.
 */
package app.collage.listeners;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import app.editor.EditorActivity;
import app.text.model.TextSelectListener;
import app.text.model.TextSticker;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class TextFragmentLauncher implements TextSelectListener {
    public final CollageActivity activity;

    public TextFragmentLauncher(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextSelected(TextSticker textSticker) {
        activity.editorFragment = new EditorActivity();
        Bundle args = new Bundle();
        args.putSerializable("text_data", textSticker);
        activity.editorFragment.setArguments(args);

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.collage_text_view_fragment_container, activity.editorFragment, "FONT_FRAGMENT");
        transaction.commit();
        Log.e("CollageView", "replace fragment");

        // commit() only schedules the transaction, so this listener is set before the transaction
        // runs.
        activity.editorFragment.editorListener = activity.editorPages;

    }
}
