// Stand-in for the Google Mobile Ads SDK's AdSize (obfuscated c.g.b.b.a.d_2).
package c.g.b.b.a;

public class d_2 {
    public static final d_2 e = new d_2();
    public static final d_2 g = new d_2();
}
