/*
 * Robolectric tests for the home screen: they open it through the launch helper, tap its rows and
 * check which gallery mode, permission request, picker or next activity follows. A red 80x60 photo
 * is written and registered with the media store before each test, so picks by file or content URI
 * can resolve to its path. The pick helper answers the picker a click opened and returns the
 * editor started from that result, so a click followed by pick covers one whole open-editor flow.
 * Other tests cover the frame lists, outside intents, the exit dialog and a pick that cannot be
 * read.
 */
package com.jalrolin.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.jalrolin.photoeditor.R;
import com.photo.core.utils.AppConfig;
import com.photo.core.utils.FrameData;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.Launch;
import testutil.Photos;
import testutil.Ui;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private File photo;

    @Before
    public void aPhoto() throws Exception {
        photo = Photos.write("Camera", "a.jpg", 80, 60, Color.RED);
        Photos.registerMediaStore();
    }

    /** Answers the picker that activity opened with uri. */
    private static Intent pick(Activity activity, Uri uri) {
        // Takes the intent started for a result, then feeds RESULT_OK with the URI as data back to
        // the activity; the plain start read afterwards is the one opened from that result.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        Ui.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theSplashOpensTheHomeScreen() throws Exception {
        // The splash must start the home screen.
        assertEquals(MainActivity.class.getName(), Launch.splashToHome(false).getComponent().getClassName());
    }

    @Test
    public void galleryRowsOpenTheGalleryInTheirModes() throws Exception {
        MainActivity home = Launch.home(true);
        home.findViewById(R.id.layout_scrapbook).performClick();
        Ui.settle();
        // The scrapbook row shows the gallery fragment with scrapBook set; back is pressed before
        // the edit and magic rows, which set nextPending and pipMode.
        assertTrue(home.galleryFragment.isVisible());
        assertTrue(home.galleryFragment.scrapBook);
        home.onBackPressed();
        home.findViewById(R.id.layout_edit_photo).performClick();
        assertTrue(home.galleryFragment.nextPending);
        home.findViewById(R.id.layout_magic).performClick();
        assertTrue(home.galleryFragment.pipMode);
    }

    @Test
    public void refusedPermissionsSayDeniedAndGrantedOnesOpenTheGallery() throws Exception {
        MainActivity home = Launch.home(false);
        home.findViewById(R.id.layout_collage).performClick();
        // The collage row asks for permissions, with storage writing first.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // Two denied results must give the denied toast.
        home.onRequestPermissionsResult(home.collagePermissionCode, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());

        // The permissions are granted in the shadow application too, so a check made by the
        // activity agrees with the GRANTED results passed next, which must show the granted toast
        // and the gallery.
        shadowOf(home.getApplication()).grantPermissions(asked);
        home.onRequestPermissionsResult(home.collagePermissionCode, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Ui.settle();
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        assertTrue(home.galleryFragment.isVisible());
    }

    @Test
    public void mirrorFramesAndBlendPickAnImageAndOpenTheirEditorOnIt() throws Exception {
        MainActivity home = Launch.home(true);
        home.findViewById(R.id.layout_mirror).performClick();
        Intent mirror = pick(home, Uri.fromFile(photo));
        assertEquals(MirrorNewActivity.class.getName(), mirror.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), mirror.getStringExtra("selectedImagePath"));

        home.findViewById(R.id.layout_frames).performClick();
        assertEquals(FramesAvtivity.class.getName(), pick(home, Uri.fromFile(photo)).getComponent().getClassName());

        home.findViewById(R.id.layout_blend).performClick();
        // A content URI with id 1 must resolve to the registered photo's file path, as the editor
        // gets a path in selectedImagePath.
        Intent blend = pick(home, Uri.parse("content://media/external/images/media/1"));
        assertEquals(BlendEffectActivity.class.getName(), blend.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), blend.getStringExtra("selectedImagePath"));
    }

    @Test
    public void aTrendingFrameOpensTheFramesEditorWithThatFrame() throws Exception {
        MainActivity home = Launch.home(true);
        ((RecyclerView) home.findViewById(R.id.rv_tranding)).getChildAt(2).findViewById(R.id.layout_image).performClick();
        Intent frames = pick(home, Uri.fromFile(photo));
        assertEquals(FramesAvtivity.class.getName(), frames.getComponent().getClassName());
        assertEquals(FrameData.galleryFrameIds[2], frames.getIntExtra("FrameId", 0));
    }

    @Test
    public void allOpensAllFramesWhereAFrameAndAnImageOpenTheFramesEditor() throws Exception {
        MainActivity home = Launch.home(true);
        home.findViewById(R.id.tv_alltrending).performClick();
        Intent all = shadowOf(home).getNextStartedActivity();
        AllFramesActivity frames = Robolectric.buildActivity(AllFramesActivity.class, all).setup().get();
        Ui.settle();
        ((RecyclerView) frames.findViewById(R.id.recycler_frame)).getChildAt(4).findViewById(R.id.layout_image).performClick();
        assertEquals("Frame 5 selected", ShadowToast.getTextOfLatestToast());
        frames.findViewById(R.id.image_save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.settle();
        Intent editor = pick(frames, Uri.fromFile(photo));
        assertEquals(FramesAvtivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(FrameData.allFrameIds[4], editor.getIntExtra("FrameId", 0));
        assertEquals(photo.getAbsolutePath(), editor.getStringExtra("selectedImagePath"));
    }

    @Test
    public void shareRateFollowAndSettingsStartTheirIntents() throws Exception {
        MainActivity home = Launch.home(true);
        home.findViewById(R.id.layout_rate).performClick();
        // Rate starts a view of this address.
        assertEquals("https://play.google.com/store/apps/details?id=com.jalrolin.photoeditor", shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.layout_follow).performClick();
        // With no activity able to take the follow view intent, the click shows this toast.
        assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.followUrl));
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "some.browser";
        info.activityInfo.name = "Browser";
        // Registering an activity for that exact intent lets the second follow click start it.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(view, info);
        home.findViewById(R.id.layout_follow).performClick();
        assertEquals(AppConfig.followUrl, shadowOf(home).getNextStartedActivity().getDataString());
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Share needs a match for a plain-text ACTION_SEND in the same way.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(share, info);
        home.findViewById(R.id.layout_share).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(home).getNextStartedActivity().getAction());
        home.findViewById(R.id.img_setting).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitDialogAndYesClosesTheApp() throws Exception {
        MainActivity home = Launch.home(true);
        home.onBackPressed();
        // The positive button confirms the exit, and the home screen must then be finishing.
        Ui.answerDialog("Are you sure you want to exit from app?", DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aPickedImageThatCantBeReadShowsTheError() throws Exception {
        MainActivity home = Launch.home(true);
        home.findViewById(R.id.layout_mirror).performClick();
        // Id 999 must not resolve to a photo, so the error string is toasted.
        pick(home, Uri.parse("content://media/external/images/media/999"));
        assertEquals(home.getString(R.string.error_img_not_found), ShadowToast.getTextOfLatestToast());
    }
}
