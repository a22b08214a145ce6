/*
 * Shows a saved image and offers save and back buttons. onCreate decodes the file named by the
 * "imagePath" extra into img_main; a path that can't be decoded gives a null bitmap, which leaves
 * the view empty. The save button gets AlreadySavedClickListener and the back button only finishes
 * the activity.
 */
package com.jalrolin.photoeditor.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import app.photoeditor.listeners.AlreadySavedClickListener;
import app.photoeditor.listeners.NoOpSaveAdListener;

import com.jalrolin.photoeditor.R;
import com.photo.core.utils.AppConfig;

/**
 * Shows an image the editors just saved, from the "imagePath" extra.
 */
public class SaveImageActivity extends AppCompatActivity {
    public c.e.a.m facebookInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_image);
        String imagePath = getIntent().getStringExtra("imagePath");
        ((ImageView) findViewById(R.id.img_main)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.image_save).setOnClickListener(new AlreadySavedClickListener(this));
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The field is only created when the network is up, ads are on and the configured network
        // is "facebook"; otherwise it stays null.
        if (AppConfig.isNetworkAvailable(this) && AppConfig.adsEnabled && AppConfig.adNetwork.equals("facebook")) {
            facebookInterstitial = new c.e.a.m(this, AppConfig.facebookInterstitialId);
            facebookInterstitial.g_3 = new NoOpSaveAdListener(this);
            facebookInterstitial.a();
        }
    }
}
