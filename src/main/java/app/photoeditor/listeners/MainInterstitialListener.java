/*
 * Listens for c.e.a.p callbacks on MainActivity, and of the six overridden callbacks only b() does
 * anything: it asks the activity to show its exit dialog.
 */
package app.photoeditor.listeners;

import com.jalrolin.photoeditor.activities.MainActivity;

public class MainInterstitialListener implements c.e.a.p {
    public final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.a.a_2 ad) {
    }

    @Override
    public void a(c.e.a.a_2 ad, c.e.a.b_2 error) {
    }

    @Override
    public void b(c.e.a.a_2 ad) {
        // The only callback with an effect. A failure reported through the two-argument a() does
        // not lead to the exit dialog.
        this.activity.showExitDialog();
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
