// Stand-in for the ads SDK's parcel helper as GraphicsHelpers.writeInterface uses it: a writes an
// interface into a parcel, as its binder.
package c.g.b.b.e.a;

import android.os.IInterface;
import android.os.Parcel;

public class Dw {
    public static void a(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
