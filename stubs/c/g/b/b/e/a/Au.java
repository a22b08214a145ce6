// Stand-in for a Google Play services internal (c.g.b.b.e.a.Au): protocol-buffer field sizes.
package c.g.b.b.e.a;

public class Au {
    /** Size of field number 'field' holding the int 'value' (tag plus varint). */
    public static int c(int field, int value) {
        return varint(field << 3) + (value >= 0 ? varint(value) : 10);
    }

    /** Size of field number 'field' holding the long 'value' (tag plus varint). */
    public static int b(int field, long value) {
        return varint(field << 3) + varint(value);
    }

    private static int varint(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
