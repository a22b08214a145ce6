// Stand-in for the support library's AppCompatActivity (obfuscated a.b.h.a.m): a fragment activity.
package a.b.h.a;

public class m extends a.b.g.a.k {
}
