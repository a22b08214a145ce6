// Stand-in for the Google Mobile Ads SDK's AdView (obfuscated c.g.b.b.a.e_2): an empty banner.
package c.g.b.b.a;

import android.content.Context;

public class e_2 extends f_2 {
    public e_2(Context context) {
        super(context);
    }

    public void setAdSize(d_2 size) {
    }

    public void setAdUnitId(String id) {
    }

    /** loadAd(request): there is no ad service, so nothing loads. */
    public void a(c_2 request) {
    }
}
