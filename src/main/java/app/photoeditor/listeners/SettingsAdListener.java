/*
 * Inert c.e.a.p listener for SettingsActivity: the activity is not kept and each of the six
 * overridden callbacks has an empty body.
 */
package app.photoeditor.listeners;

import com.jalrolin.photoeditor.activities.SettingsActivity;

public class SettingsAdListener implements c.e.a.p {
    public SettingsAdListener(SettingsActivity activity) {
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
