// Stand-in for the support library's ContextCompat (obfuscated a.b.g.b.a_2).
package a.b.g.b;

import android.content.Context;

public class a_2 {
    /** checkSelfPermission(context, permission). */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
