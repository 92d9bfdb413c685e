/*
 * Caches Android permission checks in static AtomicBooleans. Each result is computed on its first
 * request through the application context and reused afterwards.
 */
package app.telemetry;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PermissionCache {
    /**
     * Null until the first fine-location check; after that it holds the cached answer.
     */
    public static AtomicBoolean fineLocationGranted;

    public static AtomicBoolean coarseLocationGranted;

    public static AtomicBoolean networkStateGranted;

    public static AtomicBoolean storageGranted;

    public static AtomicBoolean phoneStateGranted;

    public static boolean hasFineLocationPermission() {
        if (fineLocationGranted != null) {
            return fineLocationGranted.get();
        }
        // The first call fixes the answer for the process, so later grants or revocations are not
        // seen by this method.
        fineLocationGranted = new AtomicBoolean( checkPermission( "android.permission.ACCESS_FINE_LOCATION" ));

        return fineLocationGranted.get();
    }

    public static boolean checkPermission(String permission) {
        Context appContext = AppContextHolder.appContext;
        // A missing application context counts as not granted; 0 is
        // PackageManager.PERMISSION_GRANTED.
        return (appContext != null && appContext.checkCallingOrSelfPermission(permission) == 0);
    }

    public static boolean hasNetworkStatePermission() {
        if (networkStateGranted != null) {
            return networkStateGranted.get();
        }
        // Uses the same lazy, check-once caching as the fine-location permission.
        networkStateGranted = new AtomicBoolean( checkPermission( "android.permission.ACCESS_NETWORK_STATE" ));

        return networkStateGranted.get();
    }
}
