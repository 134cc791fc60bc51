package com.quexin.pickmedialib;

import java.io.File;

/**
 * Stand-in for a file helper of pickmedialib (com.quexin:pickmedialib is not served):
 * isFileExists(path) tells whether the file or folder exists.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(String path) {
        return new File(path).exists();
    }
}
