/*
 * Writes the blend screen's current layout to a JPEG file on external storage and registers it
 * with the MediaStore. The path it builds is stored on the owning SaveImageTask, so the task can
 * read savedImagePath after run() returns. On a failed JPEG write that field is set back to null.
 * The steps must run in order: path and directories, then snapshot of mainLayout, then file write,
 * then the gallery record.
 */
package app.photoeditor.listeners;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.activities.BlendEffectActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BlendEffectSaveRunnable implements Runnable {
    public final BlendEffectActivity.SaveImageTask task;

    public BlendEffectSaveRunnable(BlendEffectActivity.SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            // The pattern uses hh, the 12-hour field, and has no am/pm marker. It is used only for
            // the title and description text, never for the file name.
            SimpleDateFormat dt = new SimpleDateFormat("ddMMyyyyhhmmss");
            StringBuilder pathBuilder = new StringBuilder();
            // The file name is storage root + the directory string resource + the current epoch
            // millis + ".jpg". With millis 12345 the path ends in "12345.jpg", and two saves in
            // the same millisecond would produce the same name.
            pathBuilder.append(Environment.getExternalStorageDirectory().toString());
            pathBuilder.append(this.task.activity.getString(R.string.directory));
            pathBuilder.append(System.currentTimeMillis());
            pathBuilder.append(".jpg");
            this.task.savedImagePath = pathBuilder.toString();
            // Creates any missing folders of the directory resource, because FileOutputStream
            // cannot create parent directories itself.
            new File(this.task.savedImagePath).getParentFile().mkdirs();
            // Invalidating and then building the drawing cache makes getDrawingCache return a
            // bitmap of mainLayout's current content, not an earlier frame.
            this.task.activity.mainLayout.invalidate();
            this.task.activity.mainLayout.buildDrawingCache();
            // The snapshot is rescaled to the layout's own width and height with filtering off, so
            // with an equal-sized cache the pixels are copied unchanged.
            Bitmap bitmap = Bitmap.createScaledBitmap(this.task.activity.mainLayout.getDrawingCache(), this.task.activity.mainLayout.getWidth(), this.task.activity.mainLayout.getHeight(), false);
            File file = new File(this.task.savedImagePath);
            try (FileOutputStream fos = new FileOutputStream(this.task.savedImagePath)) {
                // A false return from compress is turned into an IOException so that it takes the
                // same failure path as a stream error. Quality 100 is the maximum JPEG quality.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException("JPEG not written");
                fos.flush();
            } catch (IOException e) {
                // A failed write is logged; nothing is added to the gallery and no result opens.
                e.printStackTrace();
                this.task.savedImagePath = null;
                return;
            }
            // The gallery record uses the fixed MediaStore column names. Title and description are
            // both app_name followed by the formatted time.
            ContentValues values = new ContentValues();
            StringBuilder titleBuilder = new StringBuilder();
            titleBuilder.append(this.task.activity.getString(R.string.app_name));
            titleBuilder.append(dt.format(Calendar.getInstance().getTime()));
            values.put("title", titleBuilder.toString());
            StringBuilder descriptionBuilder = new StringBuilder();
            descriptionBuilder.append(this.task.activity.getString(R.string.app_name));
            descriptionBuilder.append(dt.format(Calendar.getInstance().getTime()));
            values.put("description", descriptionBuilder.toString());
            values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
            // bucket_id is the hash of the full lower-cased path, and bucket_display_name is the
            // lower-cased file name. Locale.US keeps the lower-casing independent of the device
            // language.
            values.put("bucket_id", Integer.valueOf(file.toString().toLowerCase(Locale.US).hashCode()));
            values.put("bucket_display_name", file.getName().toLowerCase(Locale.US));
            values.put("_data", file.getAbsolutePath());
            // Inserts the row through the application context's resolver, which points MediaStore
            // at the already written file via _data.
            this.task.activity.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Toast.makeText(this.task.activity.getApplicationContext(), "Image save to gallery", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
