// Stand-in for the support library's AlertDialog (obfuscated a.b.h.a.l): the framework AlertDialog.
package a.b.h.a;

import android.content.Context;
import android.support.v7.app.AlertController;

public class l extends android.app.AlertDialog {
    public l(Context context) {
        super(context);
    }

    /** AlertDialog.Builder. */
    public static class a_2 {
        public final AlertController.a_2 a_5;

        public a_2(Context context) {
            a_5 = new AlertController.a_2(context);
        }

        /** create(). */
        public l a() {
            l dialog = new l(a_5.a);
            if (a_5.f != null) {
                dialog.setTitle(a_5.f);
            }
            if (a_5.h != null) {
                dialog.setMessage(a_5.h);
            }
            if (a_5.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a_5.i, a_5.k);
            }
            if (a_5.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, a_5.l, a_5.n);
            }
            if (a_5.o != null) {
                dialog.setButton(BUTTON_NEUTRAL, a_5.o, a_5.q);
            }
            dialog.setCancelable(a_5.r);
            return dialog;
        }
    }
}
