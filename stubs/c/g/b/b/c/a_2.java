// Stand-in for the ads SDK's binder-backed interface that GraphicsHelpers.readBinder reads from a
// parcel: a_3.a wraps the binder read, or gives null for none.
package c.g.b.b.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    class a_3 {
        public static a_2 a(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new a_2() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
