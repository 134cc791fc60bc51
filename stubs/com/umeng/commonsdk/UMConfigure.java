package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for Umeng's analytics SDK (a service, not rebuilt): preInit only notes the key
 * and channel; nothing is collected or sent.
 */
public final class UMConfigure {
    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        Log.i("UMConfigure", "analytics stand-in: key " + appKey + ", channel " + channel);
    }
}
