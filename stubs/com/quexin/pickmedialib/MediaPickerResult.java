package com.quexin.pickmedialib;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for pickmedialib's MediaPickerResult: whether something was picked, and what.
 */
public class MediaPickerResult {
    private final List<MediaModel> resultData = new ArrayList<>();

    public boolean isPicked() {
        return !resultData.isEmpty();
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
