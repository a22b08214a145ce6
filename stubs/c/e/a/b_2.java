// Stand-in for the Facebook Audience Network AdError (obfuscated c.e.a.b_2).
package c.e.a;

public class b_2 {
}
