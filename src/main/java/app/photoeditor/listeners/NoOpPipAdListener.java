package app.photoeditor.listeners;

import c.e.a.a_2;
import c.e.a.b_2;
import c.e.a.p;

import com.jalrolin.photoeditor.activities.PIPActivity;

/**
 * Every callback has an empty body. The activity argument is not kept.
 */
public class NoOpPipAdListener implements p {
    public NoOpPipAdListener(PIPActivity activity) {
    }

    @Override
    public void a(a_2 fragment) {
    }

    @Override
    public void a(a_2 fragment, b_2 state) {
    }

    @Override
    public void b(a_2 fragment) {
    }

    @Override
    public void c(a_2 fragment) {
    }

    @Override
    public void d(a_2 fragment) {
    }

    @Override
    public void e(a_2 fragment) {
    }
}
