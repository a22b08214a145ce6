// Stand-in for the Facebook Audience Network AdView (obfuscated c.e.a.h): an empty banner.
package c.e.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    public h(Context context, String placementId, e size) {
        super(context);
    }

    /** loadAd(): there is no ad service, so nothing loads. */
    public void b() {
    }

    /** destroy(). */
    public void a() {
    }
}
