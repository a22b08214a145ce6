/*
 * Shows every frame id in a three-column grid and lets the user pick a photo for the chosen frame.
 * The Next button shows a FrameDialog, and the picked photo comes back through onActivityResult to
 * the ImagePicker, which reports to that dialog. runImageCheck starts FramesAvtivity with the
 * picker's path, the static selectedFrameId and a maximum size.
 */
package com.jalrolin.photoeditor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.adapters.TrendingAdapter;
import app.dialog.FrameDialog;
import app.photoeditor.listeners.AllFramesAdListener;
import app.photoeditor.listeners.AllFramesCloseListener;
import app.photoeditor.listeners.FrameSelectionListener;

import com.jalrolin.photoeditor.R;
import com.photo.core.dialog.ImagePicker;
import com.photo.core.utils.AppConfig;
import com.photo.core.utils.FrameData;
import com.photo.core.utils.ImageUtils;

/**
 * Every frame in a grid: the user picks one, then a photo for it, and the frames editor opens.
 */
public class AllFramesActivity extends AppCompatActivity {
    /**
     * Request code given to the FrameDialog; onActivityResult handles only results that carry it.
     */
    private static final int PICK_PHOTO = 4;
    /**
     * Static, so every instance shares it and it outlives each one; it starts at the first frame
     * id.
     */
    public static int selectedFrameId = FrameData.allFrameIds[0];
    public ImagePicker imagePicker;
    public FrameDialog frameDialog;
    public c.e.a.m facebookInterstitial;

    /** Opens the frames editor on the picked photo with the selected frame. */
    public static void runImageCheck(AllFramesActivity activity) {
        Intent intent = new Intent(activity, FramesAvtivity.class);
        // Sends the path the picker holds, so a picked photo must have been handled first.
        intent.putExtra("selectedImagePath", activity.imagePicker.imagePath);
        intent.putExtra("FrameId", selectedFrameId);
        intent.putExtra("MAX_SIZE", ImageUtils.getMaxSize(1, 1500.0F));
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_all_frames);
        RecyclerView frames = (RecyclerView) findViewById(R.id.recycler_frame);
        frames.setLayoutManager(new GridLayoutManager(this, 3));
        frames.setAdapter(new TrendingAdapter(this, FrameData.allFrameIds, true, new FrameSelectionListener(this)));
        frameDialog = new FrameDialog(this, new AllFramesCloseListener(this), PICK_PHOTO);
        imagePicker = new ImagePicker(this);
        imagePicker.listener = frameDialog;
        // The ad is set up only when a network is available, ads are enabled and the configured
        // network name matches.
        if (AppConfig.isNetworkAvailable(this) && AppConfig.adsEnabled && AppConfig.adNetwork.equals("facebook")) {
            facebookInterstitial = new c.e.a.m(this, AppConfig.facebookInterstitialId);
            facebookInterstitial.g_3 = new AllFramesAdListener(this);
            facebookInterstitial.a();
        }
    }

    /** Back closes the screen; Next asks for the photo. */
    public void myClickHandler(View view) {
        if (view.getId() == R.id.image_back) {
            finish();
        } else {
            frameDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
            try {
                imagePicker.handleResult(data);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
