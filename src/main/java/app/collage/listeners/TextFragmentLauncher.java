package app.collage.listeners;

import android.os.Bundle;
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
        // The sticker travels as the "text_data" argument, which needs TextSticker to be
        // Serializable.
        args.putSerializable("text_data", textSticker);
        activity.editorFragment.m(args);

        a.b.g.a.B ft2 = activity.d().a();
        ((a.b.g.a.c_2) ft2).a(R.id.collage_text_view_fragment_container, activity.editorFragment, "FONT_FRAGMENT", 2);
        ft2.a();
        Log.e("CollageView", "replace fragment");

        // The fragment gets the activity's editorPages reference, not a copy.
        activity.editorFragment.editorListener = activity.editorPages;

    }
}
