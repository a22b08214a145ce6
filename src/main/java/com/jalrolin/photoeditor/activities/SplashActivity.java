package com.jalrolin.photoeditor.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import app.photoeditor.listeners.SplashTimerThread;

import com.jalrolin.photoeditor.R;

/**
 * The launcher: shows the app's name for splashTime, then the home screen. A tap opens it at once.
 */
public class SplashActivity extends Activity {
    /** Read by SplashTimerThread, so kept in step across threads. */
    public volatile boolean active = true;
    public int splashTime = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashTimerThread(this).start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            active = false;
        }
        return true;
    }
}
