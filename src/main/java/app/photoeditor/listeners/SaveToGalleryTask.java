/*
 * Runs one save of the PIP screen. It builds a file path from external storage, the directory
 * string resource and the current time in milliseconds, and captures layoutMain's drawing cache.
 * After writing the JPEG, it adds a row with title, description, date taken, bucket and path
 * columns, then shows a toast. The path stays in the task's imagePath for the task to read.
 */
package app.photoeditor.listeners;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.activities.PIPActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes layoutMain as a JPEG on external storage and adds it to the media store. Any failure is
 * printed and swallowed; a failed write leaves imagePath null.
 */
public class SaveToGalleryTask implements Runnable {
    /**
     * The task supplies the activity and receives imagePath; every read and write goes through it.
     */
    private final PIPActivity.SaveImageTask task;

    public SaveToGalleryTask(PIPActivity.SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyyhhmmss");
            // The directory string is joined with no separator added, so it must carry its own
            // slashes: a root of /sdcard, a directory of /Dir/ and a time of 12345 give
            // /sdcard/Dir/12345.jpg.
            task.imagePath = Environment.getExternalStorageDirectory().toString() + task.activity.getString(R.string.directory) + System.currentTimeMillis() + ".jpg";
            File file = new File(task.imagePath);
            // Creates missing folders; a false return when they already exist is not checked.
            file.getParentFile().mkdirs();
            task.activity.layoutMain.invalidate();
            // invalidate and buildDrawingCache come before getDrawingCache so the capture reflects
            // the current layout.
            task.activity.layoutMain.buildDrawingCache();
            Bitmap drawingCache = task.activity.layoutMain.getDrawingCache();
            // Scaled to the view's own width and height with filtering off.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(drawingCache, task.activity.layoutMain.getWidth(), task.activity.layoutMain.getHeight(), false);
            File imageFile = new File(task.imagePath);
            try (FileOutputStream fileOutputStream = new FileOutputStream(task.imagePath)) {
                // Quality is 100. A write error is printed, and nothing is added to the media store.
                if (!scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException("JPEG not written");
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                task.imagePath = null;
                return;
            }
            ContentValues contentValues = new ContentValues();
            // Title and description share one value: the app name followed by ddMMyyyyhhmmss. hh
            // is the 12-hour hour, so a morning time and an afternoon time can give the same
            // suffix.
            contentValues.put("title", task.activity.getString(R.string.app_name) + simpleDateFormat.format(Calendar.getInstance().getTime()));
            contentValues.put("description", task.activity.getString(R.string.app_name) + simpleDateFormat.format(Calendar.getInstance().getTime()));
            contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
            // bucket_id is the hash of the lower-cased full path; bucket_display_name is the
            // lower-cased file name.
            contentValues.put("bucket_id", Integer.valueOf(imageFile.toString().toLowerCase(Locale.US).hashCode()));
            contentValues.put("bucket_display_name", imageFile.getName().toLowerCase(Locale.US));
            contentValues.put("_data", imageFile.getAbsolutePath());
            task.activity.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            Toast.makeText(task.activity.getApplicationContext(), "Image save to gallery", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
