package com.quexin.pickmedialib.util;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for pickmedialib's PermissionHelper: runs the action at once when every permission is
 * held, else asks the system for the missing ones and runs it when all are granted; a refusal is
 * told with the title.
 */
public final class PermissionHelper {
    private static final AtomicInteger requests = new AtomicInteger();

    public interface OnGrantedListener {
        void onGranted();
    }

    private PermissionHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void requestPermissions(ComponentActivity activity, String title, OnGrantedListener listener,
                                          String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                    launcher[0].unregister();
                    if (!granted.isEmpty() && !granted.containsValue(false)) {
                        listener.onGranted();
                    } else {
                        Toast.makeText(activity, title + "：未获得所需权限", Toast.LENGTH_SHORT).show();
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
