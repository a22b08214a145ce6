// Stand-in for the Facebook Audience Network InterstitialAdListener (obfuscated c.e.a.p).
package c.e.a;

public interface p {
    void a(a_2 ad);

    void a(a_2 ad, b_2 error);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);

    void e(a_2 ad);
}
