// Stand-in for the Facebook Audience Network Ad interface (obfuscated c.e.a.a_2).
package c.e.a;

public interface a_2 {
}
