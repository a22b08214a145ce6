// Stand-in for the support library's R.attr (obfuscated a.b.h.b.a_2): the framework's attribute ids.
package a.b.h.b;

public class a_2 {
    public static final int seekBarStyle = android.R.attr.seekBarStyle;
}
