/*
 * Registers with the lifecycle tracker when built, and on request reads the device's last known
 * location, picking the source by which location permission is granted.
 */
package app.telemetry;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** The last known location, published each time the app comes to the foreground. */
public final class LocationProvider extends ProviderSource<LocationEvent> {
    public Location location;
    public boolean locationEnabled;
    public boolean permissionGranted;
    public boolean foreground;

    public LocationProvider(LifecycleTracker lifecycleTracker) {
        super("LocationProvider");
        lifecycleTracker.addListener(new EventDispatcher(this));
    }

    public Location getLastLocation() {
        Context context = AppContextHolder.appContext;
        // Both permission flags are refreshed on every call, so they hold the latest check even
        // when null is returned.
        this.locationEnabled = PermissionCache.hasFineLocationPermission();
        this.permissionGranted = PermissionCache.checkPermission("android.permission.ACCESS_COARSE_LOCATION");
        // Returns null with no context or with neither permission. Fine permission wins: with both
        // granted the GPS source is used, with only coarse the network source.
        if (context == null || !(this.locationEnabled || this.permissionGranted)) {
            return null;
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return manager.getLastKnownLocation(this.locationEnabled ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
