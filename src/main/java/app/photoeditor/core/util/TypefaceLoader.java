package app.photoeditor.core.util;

import android.content.Context;
import android.graphics.Typeface;

import app.photo.editor.text.FontUtils;

/**
 * Loads a shipped font by its file name.
 */
public class TypefaceLoader {
    public static Typeface getTypeface(String name, Context context) {
        return FontUtils.getTypeface(context, name);
    }
}
