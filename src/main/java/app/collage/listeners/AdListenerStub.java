/*
 * Implements the c.e.a.p callback interface with bodies that all do nothing, so an instance can be
 * registered wherever that listener is required without reacting to any callback.
 */
package app.collage.listeners;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class AdListenerStub implements c.e.a.p {
    public AdListenerStub(CollageActivity collageActivity) {
    }

    @Override
    public void a(c.e.a.a_2 abstractAd) {

    }

    @Override
    public void a(c.e.a.a_2 abstractAd, c.e.a.b_2 adError) {

    }

    @Override
    public void b(c.e.a.a_2 abstractAd) {

    }

    @Override
    public void c(c.e.a.a_2 abstractAd) {

    }

    @Override
    public void d(c.e.a.a_2 abstractAd) {

    }

    @Override
    public void e(c.e.a.a_2 abstractAd) {

    }
}
