// Stand-in for the support library's AppCompatImageView (obfuscated a.b.h.h.t): the framework ImageView.
package a.b.h.h;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class t extends ImageView {
    public t(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
