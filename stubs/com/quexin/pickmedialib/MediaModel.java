package com.quexin.pickmedialib;

/**
 * Stand-in for pickmedialib's MediaModel: one picked file, as a readable path.
 */
public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
