package app.telemetry;

import android.location.Location;

/** What LocationProvider publishes: the two grants and the last known location. */
public final class LocationEvent {
    public final boolean fineGranted;
    public final boolean coarseGranted;
    public final Location location;

    public LocationEvent(boolean fineGranted, boolean coarseGranted, Location location) {
        this.fineGranted = fineGranted;
        this.coarseGranted = coarseGranted;
        this.location = location;
    }
}
