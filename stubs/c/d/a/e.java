// Stand-in for an outside helper (c.d.a.e) that MainActivity starts with its package name; what it
// did is not known, so it does nothing.
package c.d.a;

import android.app.Activity;

public class e {
    public e(Activity activity, String packageName, int value) {
    }
}
