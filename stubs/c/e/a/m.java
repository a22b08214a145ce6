// Stand-in for the Facebook Audience Network InterstitialAd (obfuscated c.e.a.m): never loaded.
package c.e.a;

import android.content.Context;

public class m {
    /** The listener. */
    public p g_3;
    /** isAdLoaded. */
    public boolean e;
    /** The internal controller. */
    public c.e.a.b.l_2 d = new c.e.a.b.l_2();

    public m(Context context, String placementId) {
    }

    /** loadAd(): there is no ad service, so nothing loads. */
    public void a() {
    }

    /** show(). */
    public void b() {
    }
}
