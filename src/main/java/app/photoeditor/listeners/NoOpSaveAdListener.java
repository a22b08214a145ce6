/*
 * Implements p for the save screen with six empty methods, so every ad event and error call is
 * ignored. The activity argument is discarded.
 */
package app.photoeditor.listeners;

import c.e.a.a_2;
import c.e.a.b_2;
import c.e.a.p;

import com.jalrolin.photoeditor.activities.SaveImageActivity;

public class NoOpSaveAdListener implements p {
    public NoOpSaveAdListener(SaveImageActivity activity) {
    }

    @Override
    public void a(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, b_2 error) {
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
    }

    @Override
    public void e(a_2 ad) {
    }
}
