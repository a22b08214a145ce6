/*
 * Gives FramesAvtivity a c.e.a.p listener that reacts to nothing. The activity is not kept, and
 * each of the six overridden callbacks is empty.
 */
package app.photoeditor.listeners;

import com.jalrolin.photoeditor.activities.FramesAvtivity;

public class FramesAdListener implements c.e.a.p {
    public FramesAdListener(FramesAvtivity activity) {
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
