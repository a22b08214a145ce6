/*
 * Resolves the uri from an image picker's result into a file path, then notifies the listener,
 * which reads imagePath. A file uri gives its path directly. A content uri is first looked up in
 * the media store's DATA column, and that column's path is kept only if the file is readable.
 * Otherwise the content is copied into the cache directory. The listener must be set before
 * handleResult, since it is called unconditionally at the end.
 */
package com.photo.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.dialog.ImageSourceDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked image's uri into a readable file path for the editors.
 */
public class ImagePicker {
    public ImageSourceDialog.ImageSourceListener listener;
    public String imagePath;
    private final Activity activity;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    /** Sets imagePath from the picker's result, then tells the listener; throws if it can't be read. */
    public void handleResult(Intent data) throws IOException {
        // The intent must carry a uri; a null one fails at getScheme with a NullPointerException.
        Uri uri = data.getData();
        if ("file".equals(uri.getScheme())) {
            imagePath = uri.getPath();
        } else {
            // Cleared so that a failed lookup cannot leave the previous pick's path in place.
            imagePath = null;
            try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                // The column can be absent, null or point to a file the app cannot open; each of
                // these leaves imagePath null and falls through to copying.
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null && new File(cursor.getString(0)).canRead()) {
                    imagePath = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // A provider that rejects the query also falls through to the copy below.
                imagePath = null;
            }
            if (imagePath == null) {
                // The timestamp gives each copy its own name; the file gets a .jpg name whatever
                // the picked type is.
                File copy = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read reports end of stream, -1; an IOException
                    // escapes to the caller.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                imagePath = copy.getAbsolutePath();
            }
        }
        listener.onSourceSelected();
    }
}
