/*
 * Dialog click handler that ignores the clicked button and the EditorActivity passed to its
 * constructor.
 */
package app.editor;

import android.content.DialogInterface;

public class DismissClickListener  implements DialogInterface.OnClickListener {
    public DismissClickListener(EditorActivity panel) {

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
