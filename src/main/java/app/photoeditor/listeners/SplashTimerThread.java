/*
 * Runs the splash delay on its own thread and then opens MainActivity, closing the splash screen.
 * It polls the activity's active flag in 100 ms steps and counts time toward splashTime. The
 * hand-off in finally happens however the wait ends.
 */
package app.photoeditor.listeners;

import android.content.Intent;

import com.jalrolin.photoeditor.activities.MainActivity;
import com.jalrolin.photoeditor.activities.SplashActivity;

public class SplashTimerThread extends Thread {
    public final SplashActivity activity;

    public SplashTimerThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If active is already false when the thread starts, the loop body never runs and
        // MainActivity opens at once.
        boolean running = this.activity.active;
        int ms = 0;
        try {
            // Time only advances while the splash screen is active
            while (ms < this.activity.splashTime && running) {
                // The count goes up in whole 100 ms steps, so splashTime 250 takes three steps
                // (300 ms), and 3000 takes thirty.
                sleep(100);
                if (this.activity.active) {
                    ms += 100;
                }
                // The loop ends after the first step in which active reads false, so the splash
                // also closes early when the screen stops being active.
                running = this.activity.active;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Placed in finally so that an interruption, a finished count and an inactive screen
            // all lead to MainActivity.
            Intent homeIntent = new Intent(this.activity, MainActivity.class);
            this.activity.startActivity(homeIntent);
            this.activity.finish();
        }
    }
}
