/*
 * Gives AllFramesActivity a c.e.a.p listener that reacts to nothing. The constructor keeps no
 * reference to the activity, and each of the six overridden callbacks has an empty body.
 */
package app.photoeditor.listeners;

import com.jalrolin.photoeditor.activities.AllFramesActivity;

public class AllFramesAdListener implements c.e.a.p {
    public AllFramesAdListener(AllFramesActivity activity) {
    }

    @Override
    public void a(c.e.a.a_2 ad) {
    }

    @Override
    public void a(c.e.a.a_2 ad, c.e.a.b_2 error) {
    }

    @Override
    public void b(c.e.a.a_2 ad) {
    }

    @Override
    public void c(c.e.a.a_2 ad) {
    }

    @Override
    public void d(c.e.a.a_2 ad) {
    }

    @Override
    public void e(c.e.a.a_2 ad) {
    }
}
