package com.google.android.instantapps;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in: Play services' Instant Apps library (com.google.android.instantapps:instantapps is not served
 * here): whether this app runs as an instant app, from the platform's PackageManager (Android 8.0 on; never
 * on earlier versions).
 */
public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
