// Stand-in for the support library's FragmentActivity (obfuscated a.b.g.a.k): hands the work on to
// android.app.Activity and its framework FragmentManager.
package a.b.g.a;

import android.app.Activity;

public class k extends Activity {
    /** The fragment host; MainActivity.onRequestPermissionsResult calls it. */
    public final FragmentController c_4 = new FragmentController(this);
    /** Who asked for each pending fragment request, by request index. */
    public final PendingRequests l = new PendingRequests();

    /** getSupportFragmentManager(). */
    public o d() {
        return new v(getFragmentManager());
    }
}
