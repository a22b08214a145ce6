package testutil;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.editor.EditorActivity;

import com.jalrolin.photoeditor.R;

/** Puts texts on a photo through an editor's text overlay and text editor, for the tests. */
public final class Texts {
    private Texts() {
    }

    /** The first view under view that shows text. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the overlay (the layout's last child) at (x, y), types text, picks font and presses OK. */
    public static void write(FragmentActivity editor, ViewGroup layout, float x, float y, String text, int font) {
        View overlay = layout.getChildAt(layout.getChildCount() - 1);
        overlay.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_DOWN, x, y));
        overlay.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_UP, x, y));
        Ui.settle();
        EditorActivity textEditor = (EditorActivity) editor.getSupportFragmentManager().findFragmentByTag("FONT_FRAGMENT");
        textEditor.previewInput.setText(text);
        RecyclerView fonts = (RecyclerView) textEditor.getView().findViewById(R.id.recycler_fonts);
        fonts.getChildAt(font).findViewById(R.id.item_text).performClick();
        textEditor.getView().findViewById(R.id.button_text_ok).performClick();
        Ui.settle();
    }

    /** Presses Done or Cancel on the overlay. */
    public static void end(ViewGroup layout, String button) {
        find(layout, button).performClick();
        Ui.settle();
    }
}
