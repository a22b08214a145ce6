/*
 * Turns the a() callback of c.g.b.b.a.a_2 into a request for MainActivity to show its exit dialog.
 */
package app.photoeditor.listeners;

import com.jalrolin.photoeditor.activities.MainActivity;

public class MainBannerListener extends c.g.b.b.a.a_2 {
    public final MainActivity activity;

    public MainBannerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.showExitDialog();
    }
}
