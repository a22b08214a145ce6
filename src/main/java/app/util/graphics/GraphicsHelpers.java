package app.util.graphics;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import app.collage.layout.TileGroup;
import app.imaging.BitmapHelper;
import c.g.b.b.e.a.Au;
import c.g.b.b.e.a.Bw;
import c.g.b.b.e.a.Dw;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Static helpers for arithmetic, string building, logging and parcel handling.
 */
public class GraphicsHelpers {

    // (value - subtract) * multiply + add (float)
    public static float scaleAndOffset(float value, float subtract, float multiply, float add) {
        // Example: value 10, subtract 2, multiply 0.5, add 1 gives (10 - 2) * 0.5 + 1 = 5.
        return (value - subtract) * multiply + add;
    }

    // Integer scale with division
    public static int scaleInt(int value, int subtract, int multiply, int divide) {
        // The multiply happens before the integer division, so truncation happens once, at the
        // end: (7 - 1) * 3 / 4 = 18 / 4 = 4. A divide of 0 throws ArithmeticException, and the
        // product can overflow int.
        return (value - subtract) * multiply / divide;
    }

    // Au.c of the int value plus an offset
    public static int adjustInt(Integer packed, int shift, int offset) {
        // Unboxing throws NullPointerException when packed is null.
        return Au.c(shift, packed.intValue()) + offset;
    }

    // Au.b of the long value plus an offset
    public static int adjustLong(Long packed, int shift, int offset) {
        // Unboxing throws NullPointerException when packed is null.
        return Au.b(shift, packed.longValue()) + offset;
    }

    // Convert value to string and add length
    public static int lengthPlus(Object value, int offset) {
        // String.valueOf turns null into "null", so a null value adds 4.
        return offset + String.valueOf(value).length();
    }

    // Apply color filter matrix to paint and return a new paint
    public static Paint applyColorFilter(ColorMatrix matrix, Paint paint) {
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        return new Paint();
    }

    // Reports the error and returns a new RemoteException
    public static RemoteException remoteError(String tag, Throwable t) {
        // The exception is returned, not thrown, so the caller must throw it.
        BitmapHelper.logError(tag, t);
        return new RemoteException();
    }

    // Add to list and create TileGroup
    public static TileGroup newTileGroup(List list, Object item, List chunks) {
        list.add(item);
        return new TileGroup(chunks);
    }

    // Reads binder from parcel and recycles parcel
    public static c.g.b.b.c.a_2 readBinder(Parcel parcel) {
        // The parcel is recycled once the binder is read, so the caller must not touch it
        // afterwards.
        c.g.b.b.c.a_2 binder = c.g.b.b.c.a_2.a_3.a(parcel.readStrongBinder());
        parcel.recycle();
        return binder;
    }

    // Concatenate String + int
    public static String buildString(int n, String prefix, int number) {
        // n is only the builder's starting capacity, and longer output still fits. A negative n
        // throws NegativeArraySizeException.
        return new StringBuilder(n).append(prefix).append(number).toString();
    }

    // Concatenate String + int + String + int
    public static String buildString(int n1, String prefix1, int number1, String prefix2, int number2) {
        return new StringBuilder(n1).append(prefix1).append(number1).append(prefix2).append(number2).toString();
    }

    // Concatenate String + String + String
    public static String buildString(int n1, String s1, String s2, String s3) {
        return new StringBuilder(n1).append(s1).append(s2).append(s3).toString();
    }

    // Append RecyclerView's description to StringBuilder
    public static String appendRecyclerView(RecyclerView rv, StringBuilder sb) {
        sb.append(rv.toString());
        return sb.toString();
    }

    // Get class name as String
    public static String canonicalName(Object obj) {
        // A class with no canonical name, such as an anonymous class, gives "null". A null obj
        // throws NullPointerException.
        return String.valueOf(obj.getClass().getCanonicalName());
    }

    // Concatenate String + int
    public static String concat(String prefix, int number) {
        return prefix + number;
    }

    // Concatenate String + Object
    public static String concat(String prefix, Object obj) {
        return prefix + obj;
    }

    // Concatenate String + Object + String
    public static String concat(String prefix1, Object obj, String prefix2) {
        return prefix1 + obj + prefix2;
    }

    // Concatenate String + String
    public static String concat(String prefix1, String prefix2) {
        return prefix1 + prefix2;
    }

    // Concatenate String + String + String
    public static String concat(String prefix1, String prefix2, String prefix3) {
        return prefix1 + prefix2 + prefix3;
    }

    // Append position description + String
    public static String appendPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        // The caller's builder is changed as well as turned into the returned string.
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    // Append String only
    public static StringBuilder startBuilder(String s) {
        return new StringBuilder().append(s);
    }

    // String + int + String
    public static StringBuilder startBuilder(String s1, int n1, String s2) {
        return new StringBuilder().append(s1).append(n1).append(s2);
    }

    /**
     * String, int, String, int, String, in that order.
     */
    public static StringBuilder startBuilder(String s1, int n1, String s2, int n2, String s3) {
        return new StringBuilder().append(s1).append(n1).append(s2).append(n2).append(s3);
    }

    // Add to list and return a new empty ArrayList
    public static ArrayList addAndReset(List list, Object item) {
        // The item goes into the caller's list. The returned list is a new, empty one.
        list.add(item);
        return new ArrayList();
    }

    // Obtain a parcel from bw, write the interface into it and pass it to bw.b
    public static void writeInterface(Bw bw, IInterface iface, int flags) {
        Parcel p = bw.c();
        Dw.a(p, iface);
        bw.b(flags, p);
    }

    // Log warning with int value
    public static void logWarning(String tag, int value, String prefix) {
        // The parameter named prefix is used as the log tag, and tag starts the message.
        Log.w(prefix, tag + value);
    }

    // Log verbose with object value
    public static void logVerbose(String tag, Object value, String prefix) {
        // The parameter named prefix is used as the log tag, and tag starts the message.
        Log.v(prefix, tag + value);
    }
}
