// Stand-in for the Facebook Audience Network ad controller (obfuscated c.e.a.b.l_2).
package c.e.a.b;

public class l_2 {
    /** destroy(ignored). */
    public void a(boolean ignored) {
    }
}
