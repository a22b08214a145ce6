/*
 * Saves the frames screen's mainLayout as a JPEG on external storage and adds a MediaStore row for
 * it. The owning SaveImageTask's savedPath holds the built path, or null after a failed write.
 * Order matters: build the path and folders, snapshot the layout, write the file, then insert the
 * gallery record.
 */
package app.photoeditor.listeners;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.activities.FramesAvtivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FramesSaveRunnable implements Runnable {
    public final FramesAvtivity.SaveImageTask task;

    public FramesSaveRunnable(FramesAvtivity.SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            // This formatter, with 12-hour hh and no am/pm field, feeds only the title and
            // description, not the file name.
            SimpleDateFormat dt = new SimpleDateFormat("ddMMyyyyhhmmss");
            StringBuilder pathBuilder = new StringBuilder();
            // Path = storage root + directory resource + System.currentTimeMillis() + ".jpg". For
            // example, millis 12345 give a name ending "12345.jpg".
            pathBuilder.append(Environment.getExternalStorageDirectory().toString());
            pathBuilder.append(this.task.activity.getString(R.string.directory));
            pathBuilder.append(System.currentTimeMillis());
            pathBuilder.append(".jpg");
            this.task.savedPath = pathBuilder.toString();
            // The missing folders must exist before FileOutputStream opens the file, or the open
            // fails.
            new File(this.task.savedPath).getParentFile().mkdirs();
            // invalidate() followed by buildDrawingCache() refreshes the cache, so the snapshot
            // shows the layout as it is now.
            this.task.activity.mainLayout.invalidate();
            this.task.activity.mainLayout.buildDrawingCache();
            // Scaling to the layout's own size with the filter flag false copies the cache pixels
            // without smoothing.
            Bitmap bitmap = Bitmap.createScaledBitmap(this.task.activity.mainLayout.getDrawingCache(), this.task.activity.mainLayout.getWidth(), this.task.activity.mainLayout.getHeight(), false);
            File file = new File(this.task.savedPath);
            try (FileOutputStream fos = new FileOutputStream(this.task.savedPath)) {
                // compress reports failure by returning false, so that is rethrown as an
                // IOException and handled like a stream error. 100 is the highest JPEG quality.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException("JPEG not written");
                fos.flush();
            } catch (IOException e) {
                // A failed write is logged; nothing is added to the gallery and no result opens.
                e.printStackTrace();
                this.task.savedPath = null;
                return;
            }
            // Title and description are both app_name plus the formatted time, computed by two
            // separate format calls.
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
            // Bucket fields come from the lower-cased path and file name. Locale.US avoids
            // language-specific case rules.
            values.put("bucket_id", Integer.valueOf(file.toString().toLowerCase(Locale.US).hashCode()));
            values.put("bucket_display_name", file.getName().toLowerCase(Locale.US));
            values.put("_data", file.getAbsolutePath());
            // The new row refers to the written file through _data, in the external images
            // collection.
            this.task.activity.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Toast.makeText(this.task.activity.getApplicationContext(), "Image save to gallery", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
