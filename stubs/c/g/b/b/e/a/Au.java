// Stand-in for an ads SDK class whose two sizes GraphicsHelpers.adjustInt and adjustLong add an
// offset to. Nothing calls those helpers, so it gives 0 for every value.
package c.g.b.b.e.a;

public class Au {
    public static int c(int field, int value) {
        return 0;
    }

    public static int b(int field, long value) {
        return 0;
    }
}
