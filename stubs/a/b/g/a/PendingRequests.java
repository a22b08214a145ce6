// Stand-in for FragmentActivity's pending request map (SparseArrayCompat<String>).
package a.b.g.a;

import android.util.SparseArray;

public class PendingRequests {
    private final SparseArray<String> who = new SparseArray<>();

    /** get(index). */
    public String a(int index) {
        return who.get(index);
    }

    /** remove(index). */
    public void c(int index) {
        who.remove(index);
    }
}
