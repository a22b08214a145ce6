// Stand-in for the image loader (obfuscated c.i.a.D): loads file:///android_asset/ images into a
// view; any other uri leaves the view as it is (there is no network).
package c.i.a;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class D {
    private static final String ASSET = "file:///android_asset/";
    private final Context context;

    private D(Context context) {
        this.context = context;
    }

    /** with(context). */
    public static D a(Context context) {
        return new D(context.getApplicationContext());
    }

    /** load(uri). */
    public Request a(String uri) {
        return new Request(uri);
    }

    public class Request {
        private final String uri;

        Request(String uri) {
            this.uri = uri;
        }

        /** into(view, callback): the callback, if any, runs once the image is in the view. */
        public void a(ImageView view, Runnable callback) {
            if (uri == null || !uri.startsWith(ASSET)) {
                return;
            }
            try (InputStream in = context.getAssets().open(uri.substring(ASSET.length()))) {
                view.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                return;
            }
            if (callback != null) {
                callback.run();
            }
        }
    }
}
