/*
 * A text-editing fragment for a TextSticker. Attaching lists the font file names, and building the
 * view reads the sticker from the arguments, fills the input with its text and shows the fonts in
 * a horizontal strip. The attach step has to come first, because the font adapter is given
 * fontNames when the view is built. The OK button copies the preview's text into the sticker
 * before handing it on.
 */
package app.editor;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.adapters.FontAdapter;
import app.text.model.TextSticker;
import lib.ui.ProgressObserver;
import lib.ui.panel.PanelObserver;

import com.jalrolin.photoeditor.R;

import java.io.IOException;

/**
 * The text editor: a fragment where the user types the text of a sticker (under "text_data") and
 * picks its font from assets/fonts. OK hands the sticker to editorListener.
 */
public class EditorActivity extends Fragment {
    public Activity activity;
    public TextView previewText;
    public EditText previewInput;
    public TextSticker textSticker;
    public TextEditorListener editorListener;
    public final PanelObserver panelObserver = new PanelCallback(this);
    public final ProgressObserver progressObserver = new ProgressCallback(this);
    private String[] fontNames;

    /** The fonts the editor offers. */
    public static String[] getFontNames(EditorActivity editor) {
        return editor.fontNames;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        try {
            // Lists the entries directly inside the fonts asset folder. A read failure leaves an
            // empty array, so the adapter gets no fonts rather than null.
            fontNames = activity.getAssets().list("fonts");
        } catch (IOException e) {
            fontNames = new String[0];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_text_editor, container, false);
        // The "text_data" argument has to be set before the view is created. Without arguments,
        // getArguments() returns null and this line throws.
        textSticker = (TextSticker) getArguments().getSerializable("text_data");
        previewText = (TextView) root.findViewById(R.id.preview_text);
        previewInput = (EditText) root.findViewById(R.id.preview_input);
        // The watcher is added before setText, so the sticker's starting text also passes through
        // it.
        previewInput.addTextChangedListener(new PreviewTextWatcher(this));
        previewInput.setText(textSticker.text);
        RecyclerView fonts = (RecyclerView) root.findViewById(R.id.recycler_fonts);
        fonts.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // fontNames was filled in onAttach, which the fragment lifecycle runs before onCreateView.
        fonts.setAdapter(new FontAdapter(activity, fontNames, new PanelListener(this)));
        root.findViewById(R.id.button_text_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sticker takes the text from the preview view, not from the input field.
                textSticker.text = previewText.getText().toString();
                // The host has to assign editorListener before OK is pressed, because the fragment
                // never sets it.
                editorListener.onOk(textSticker);
            }
        });
        return root;
    }

    /** Listens to the text editor. */
    public interface TextListener {
    }

    /** Told when the user is done with the text. */
    public interface TextEditorListener {
        void onOk(TextSticker sticker);
    }
}
