/*
 * Treats a path as a video when it ends in one of the listed extensions, compared in lower case; a
 * null path is not a video.
 */
package com.cyrirex.motong.util;

import java.util.Locale;

public class FileUtils {
    private static final String[] VIDEO_TYPES = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".flv", ".wmv", ".m4v", ".rmvb"};

    /**
     * Tells a video from a picture by its file extension.
     */
    public static boolean isVideo(String path) {
        if (path == null) return false;
        // Locale.ROOT keeps the lower-casing independent of the device language, so "A.MP4"
        // matches ".mp4".
        String lower = path.toLowerCase(Locale.ROOT);
        for (String type : VIDEO_TYPES) {
            if (lower.endsWith(type)) return true;
        }
        return false;
    }
}
