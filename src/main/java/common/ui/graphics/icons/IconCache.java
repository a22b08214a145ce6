package common.ui.graphics.icons;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ads.ui.icons.IconType;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Locale;

/**
 * The ad feedback overlay's icons, loaded once each from the class path: white glyphs, which the
 * callers tint, but for the grey close glyph, which the card's header shows as it is.
 */
public class IconCache {
    private static final EnumMap<IconType, Bitmap> cache = new EnumMap<>(IconType.class);

    public static synchronized Bitmap getBitmap(IconType type) {
        if (!cache.containsKey(type)) {
            String name = type.name().toLowerCase(Locale.US) + ".png";
            try (InputStream in = IconCache.class.getResourceAsStream(name)) {
                cache.put(type, in == null ? null : BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                cache.put(type, null);
            }
        }
        return cache.get(type);
    }
}
