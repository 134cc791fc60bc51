package com.quexin.pickmedialib;

/**
 * Stand-in for pickmedialib's MediaPickerParams: what the picker asks for (pickImage: one image).
 */
public class MediaPickerParams {
    String mimeType = "*/*";

    public MediaPickerParams pickImage() {
        mimeType = "image/*";
        return this;
    }
}
