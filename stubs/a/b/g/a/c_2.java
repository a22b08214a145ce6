// Stand-in for the support library's BackStackRecord (obfuscated a.b.g.a.c_2).
package a.b.g.a;

public class c_2 extends B {
    public c_2(v manager) {
        super(manager.manager.beginTransaction());
    }

    /** doAddOp(containerId, fragment, tag, op): op 1 adds, op 2 replaces. */
    public void a(int containerId, i fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }
}
