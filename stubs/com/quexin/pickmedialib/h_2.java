package com.quexin.pickmedialib;

import java.io.File;

/**
 * Stand-in for a file helper of pickmedialib (com.quexin:pickmedialib is not served; R8 named it
 * h_2): b(path) tells whether the file or folder exists.
 */
public final class h_2 {
    private h_2() {
    }

    public static boolean b(String path) {
        return new File(path).exists();
    }
}
