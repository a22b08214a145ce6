// Stand-in for a Google Play services internal (c.g.b.b.e.a.Dw): parcel helpers.
package c.g.b.b.e.a;

import android.os.IInterface;
import android.os.Parcel;

public class Dw {
    /** writeStrongInterface(parcel, iface). */
    public static void a(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
