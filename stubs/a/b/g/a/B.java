// Stand-in for the support library's FragmentTransaction (obfuscated a.b.g.a.B), over the framework's.
package a.b.g.a;

import android.app.FragmentTransaction;

public abstract class B {
    final FragmentTransaction transaction;

    B(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** hide(fragment). */
    public B a(i fragment) {
        transaction.hide(fragment);
        return this;
    }

    /** remove(fragment). */
    public B b(i fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** show(fragment). */
    public B c(i fragment) {
        transaction.show(fragment);
        return this;
    }

    /** commit(). */
    public int a() {
        return transaction.commitAllowingStateLoss();
    }

    /** commitAllowingStateLoss(). */
    public int b() {
        return transaction.commitAllowingStateLoss();
    }
}
