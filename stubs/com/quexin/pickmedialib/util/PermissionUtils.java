package com.quexin.pickmedialib.util;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for pickmedialib's PermissionUtils: the same request as PermissionHelper, for a
 * fragment's activity.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static void requestPermissions(FragmentActivity activity, String title,
                                          PermissionHelper.OnGrantedListener listener, String... permissions) {
        PermissionHelper.requestPermissions(activity, title, listener, permissions);
    }
}
