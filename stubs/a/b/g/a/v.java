// Stand-in for the support library's FragmentManagerImpl (obfuscated a.b.g.a.v).
package a.b.g.a;

import android.app.FragmentManager;

public class v extends o {
    public v(FragmentManager manager) {
        super(manager);
    }
}
