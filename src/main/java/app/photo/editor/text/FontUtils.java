package app.photo.editor.text;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The fonts shipped under assets/fonts, loaded once each.
 */
public class FontUtils {
    private static final Map<String, Typeface> cache = new HashMap<>();

    /** The font assets/fonts/name, or null if there is none. */
    public static synchronized Typeface getTypeface(Context context, String name) {
        if (!cache.containsKey(name)) {
            try {
                cache.put(name, Typeface.createFromAsset(context.getAssets(), "fonts/" + name));
            } catch (RuntimeException e) {
                cache.put(name, null);
            }
        }
        return cache.get(name);
    }
}
