package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for QMUI arch's QMUISwipeBackActivityManager (R8 named it h_2, init is d): the real one
 * tracks the activity stack for swipe-back, which the e_2 stand-in does not offer, so there is
 * nothing to track.
 */
public final class h_2 {
    private h_2() {
    }

    public static void d(Application application) {
    }
}
