package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for QMUI arch's QMUISwipeBackActivityManager: the real one tracks the activity stack for
 * swipe-back, which the QMUIActivity stand-in does not offer, so there is nothing to track.
 */
public final class QMUISwipeBackActivityManager {
    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application application) {
    }
}
