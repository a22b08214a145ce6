package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;

import com.jalrolin.photoeditor.activities.MainActivity;
import com.jalrolin.photoeditor.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does, for the tests. */
public final class Launch {
    private Launch() {
    }

    /** The intent the splash starts once its wait ends; a tap ends the wait. */
    public static Intent splashToHome(boolean tap) throws InterruptedException {
        return splashToHome(Robolectric.buildActivity(SplashActivity.class).setup().get(), tap);
    }

    /** The intent splash starts once its wait ends; a tap ends the wait. */
    public static Intent splashToHome(SplashActivity splash, boolean tap) throws InterruptedException {
        if (tap) {
            splash.dispatchTouchEvent(Touch.event(MotionEvent.ACTION_DOWN, 10, 10));
        }
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(splash).peekNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The home screen, from the splash, with the storage and camera permissions granted or not. */
    public static MainActivity home(boolean granted) throws InterruptedException {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class, splashToHome(true)).setup().get();
        Ui.settle();
        return home;
    }
}
