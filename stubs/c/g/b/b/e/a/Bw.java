// Stand-in for a Google Play services internal (c.g.b.b.e.a.Bw): a binder proxy with no service.
package c.g.b.b.e.a;

import android.os.Parcel;

public class Bw {
    /** obtainAndWriteInterfaceToken(). */
    public Parcel c() {
        return Parcel.obtain();
    }

    /** transactAndReadExceptionReturnVoid(code, data): there is no remote side. */
    public void b(int code, Parcel data) {
        data.recycle();
    }
}
