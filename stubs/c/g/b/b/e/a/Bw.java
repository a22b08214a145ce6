// Stand-in for the ads SDK's remote service as GraphicsHelpers.writeInterface uses it: c gives a
// parcel to write into and b sends the parcel. There is no service, so b only recycles it.
package c.g.b.b.e.a;

import android.os.Parcel;

public class Bw {
    public Parcel c() {
        return Parcel.obtain();
    }

    public void b(int code, Parcel data) {
        data.recycle();
    }
}
