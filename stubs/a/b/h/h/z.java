// Stand-in for the support library's AppCompatSeekBar (obfuscated a.b.h.h.z): the framework SeekBar.
package a.b.h.h;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class z extends SeekBar {
    public z(Context context) {
        super(context);
    }

    public z(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
