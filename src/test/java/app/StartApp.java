package app;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.jalrolin.photoeditor.activities.MainActivity;
import com.jalrolin.photoeditor.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.Launch;
import testutil.Photos;
import testutil.Ui;

/**
 * Starts the app as Android does (mvn -B test -Dtest=StartApp): the launcher SplashActivity, with
 * the media store stand-in registered, then the home screen it opens. Each screen shown is saved
 * as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static void save(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        File folder = new File("target/screens");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
            Ui.draw(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        Photos.registerMediaStore();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(splash, "splash");
        Intent home = Launch.splashToHome(splash, false);
        assertNotNull(home);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        Ui.settle();
        save(main, "home");
    }
}
