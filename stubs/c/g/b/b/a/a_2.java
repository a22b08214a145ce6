// Stand-in for the Google Mobile Ads SDK's AdListener (obfuscated c.g.b.b.a.a_2).
package c.g.b.b.a;

public abstract class a_2 {
    /** onAdClosed(). */
    public void a() {
    }
}
