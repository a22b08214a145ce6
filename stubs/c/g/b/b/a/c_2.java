// Stand-in for the Google Mobile Ads SDK's AdRequest (obfuscated c.g.b.b.a.c_2).
package c.g.b.b.a;

import android.os.Bundle;

public class c_2 {
    /** The request's parameters. */
    public final Bundle a = new Bundle();

    /** AdRequest.Builder. */
    public static class a_2 {
        /** build(). */
        public c_2 a() {
            return new c_2();
        }
    }
}
