// Stand-in for the support library's FragmentManager (obfuscated a.b.g.a.o), over the framework's.
package a.b.g.a;

import android.app.FragmentManager;

public abstract class o {
    final FragmentManager manager;

    o(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentByTag(tag). */
    public i a(String tag) {
        return (i) manager.findFragmentByTag(tag);
    }

    /** beginTransaction(). */
    public B a() {
        return new c_2((v) this);
    }
}
