// Stand-in for the Google Mobile Ads SDK's InterstitialAd (obfuscated c.g.b.b.a.h_2): it never
// loads, so every caller takes its own no-ad path.
package c.g.b.b.a;

import android.content.Context;
import android.os.Bundle;

public class h_2 {
    /** The internal delegate that loads and shows. */
    public final Delegate a_5 = new Delegate();

    public h_2(Context context) {
    }

    /** setAdUnitId(id). */
    public void a(String id) {
    }

    /** setAdListener(listener). */
    public void a(a_2 listener) {
    }

    /** isLoaded(). */
    public boolean a() {
        return false;
    }

    public static class Delegate {
        /** loadAd(request). */
        public void a(Bundle request) {
        }

        /** show(). */
        public void c() {
        }
    }
}
