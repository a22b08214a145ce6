// Stand-in for the Google Play services IObjectWrapper (obfuscated c.g.b.b.c.a_2).
package c.g.b.b.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    /** IObjectWrapper.Stub. */
    class a_3 {
        /** asInterface(binder). */
        public static a_2 a(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
