package ads.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens the links of the ad feedback overlay.
 */
public class IntentLauncher {

    /** Opens uri in whatever app views it; eventName tells which ad asked. */
    public static void openUri(IntentLauncher launcher, Context context, Uri uri, String eventName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w("IntentLauncher", "No app opens " + uri + " for " + eventName, e);
        }
    }
}
