package com.quexin.pickmedialib;

import java.util.Locale;

/**
 * Stand-in for pickmedialib's MediaUtils: formatTime gives a duration in milliseconds as mm:ss.
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
