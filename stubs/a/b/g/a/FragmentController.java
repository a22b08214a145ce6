// Stand-in for the support library's FragmentController, as FragmentActivity holds it.
package a.b.g.a;

import android.app.Activity;

public class FragmentController {
    private final Activity activity;

    public FragmentController(Activity activity) {
        this.activity = activity;
    }

    /** noteStateNotSaved(): the framework keeps the state itself. */
    public void c() {
    }

    /** findFragmentByWho(who): the framework fragment added under that tag. */
    public i a(String who) {
        return (i) activity.getFragmentManager().findFragmentByTag(who);
    }
}
