// Stand-in for the support library's AlertController, for its AlertParams (obfuscated a_2).
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /** AlertParams: what the builder collects. */
    public static class a_2 {
        public final Context a;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public CharSequence o;
        public DialogInterface.OnClickListener q;
        public boolean r = true;

        public a_2(Context context) {
            a = context;
        }
    }
}
