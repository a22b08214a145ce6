package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.model.NamedFlag;

import java.util.ArrayList;

/** Picks stickers through an editor's sticker button and moves them, for the tests. */
public final class Stickers {
    private Stickers() {
    }

    /** Taps the editor's sticker button and answers the picker with the two named stickers. */
    public static void pick(Activity editor, int buttonId, String... names) {
        editor.findViewById(buttonId).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        ArrayList<NamedFlag> picked = new ArrayList<>();
        for (String name : names) {
            NamedFlag flag = new NamedFlag();
            flag.name = name;
            flag.enabled = true;
            picked.add(flag);
        }
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("imgSticker", picked));
        Ui.settle();
    }

    /** A finger going down at (x, y) and, if dx or dy, moving by them. */
    public static void drag(ViewGroup layout, float x, float y, float dx, float dy) {
        layout.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_DOWN, x, y));
        layout.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_MOVE, x + dx, y + dy));
        layout.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_UP, x + dx, y + dy));
    }
}
