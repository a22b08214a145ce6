// Stand-in for the Facebook Audience Network AdSize (obfuscated c.e.a.e).
package c.e.a;

public class e {
    public static final e b = new e();
    public static final e c_4 = new e();
    public static final e d = new e();
}
