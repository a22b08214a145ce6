// Stand-in for the Google Mobile Ads SDK's BaseAdView (obfuscated c.g.b.b.a.f_2). Ads are not
// rebuilt: the view stays empty and nothing ever loads.
package c.g.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    public f_2(Context context) {
        super(context);
    }

    /** destroy(). */
    public void a() {
    }

    /** pause(). */
    public void b() {
    }

    /** resume(). */
    public void c() {
    }
}
