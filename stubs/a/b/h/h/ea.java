// Stand-in for the support library's DefaultItemAnimator under its obfuscated name a.b.h.h.ea.
package a.b.h.h;

import android.support.v7.widget.DefaultItemAnimator;

public class ea extends DefaultItemAnimator {
}
