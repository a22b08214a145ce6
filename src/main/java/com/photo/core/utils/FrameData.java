package com.photo.core.utils;

import com.jalrolin.photoeditor.R;

/**
 * The frame tables, as drawable ids. A frame's drawable is its own thumbnail, so each thumbnail
 * table is the table its listener indexes.
 */
public class FrameData {
    /** The frame overlays: the Frames editor's strip and Blend's buttons button_b1..button_b9. */
    public static final int[] frameBackgrounds = {R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3,
            R.drawable.frame_4, R.drawable.frame_5, R.drawable.frame_6, R.drawable.frame_7, R.drawable.frame_8,
            R.drawable.frame_9};
    public static final int[] frameThumbnails = frameBackgrounds;
    /** The Frames editor's default frame is the first. */
    public static final int[] frameResources = frameBackgrounds;
    /** The home screen's trending and recent frames, and the all-frames screen. */
    public static final int[] trendingFrames = {R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3,
            R.drawable.frame_4, R.drawable.frame_5};
    public static final int[] galleryFrameIds = trendingFrames;
    public static final int[] recentFrames = {R.drawable.frame_6, R.drawable.frame_7, R.drawable.frame_8,
            R.drawable.frame_9};
    public static final int[] filterFrameIds = recentFrames;
    public static final int[] allFrameIds = frameBackgrounds;
    /** Picture-in-picture frames and their thumbnails; position 0 is "no frame". */
    public static final int[] pipFrames = {R.drawable.no_pattern, R.drawable.frame_2, R.drawable.frame_4,
            R.drawable.frame_6, R.drawable.frame_8};
    public static final int[] blendColors = pipFrames;
    /** Mirror frames; position 0 is "no frame". */
    public static final int[] mirrorFrameIds = {R.drawable.no_pattern, R.drawable.frame_1, R.drawable.frame_3,
            R.drawable.frame_5, R.drawable.frame_7, R.drawable.frame_9};
}
