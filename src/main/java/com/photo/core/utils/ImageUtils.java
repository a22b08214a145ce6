package com.photo.core.utils;

/**
 * The size budget for loading photos: the more photos, the smaller each, within the memory the app has.
 */
public class ImageUtils {
    /** The long side, in pixels, that the app's memory allows for one photo; 0 until measured. */
    private static int memorySide;

    /** The long side for each of count photos: max for three, less for more, capped by memory. */
    public static int getMaxSize(int count, float max) {
        if (memorySide == 0) {
            // A quarter of the heap for the photos' ARGB pixels.
            memorySide = (int) Math.sqrt(Runtime.getRuntime().maxMemory() / 4 / 4);
        }
        int side = (int) (max * Math.sqrt(3.0 / Math.max(count, 1)));
        return Math.min(side, (int) (memorySide / Math.sqrt(Math.max(count, 1))));
    }

    /** Measures the memory again on the next call, once an editor has taken or freed its photos. */
    public static void reset() {
        memorySide = 0;
    }
}
