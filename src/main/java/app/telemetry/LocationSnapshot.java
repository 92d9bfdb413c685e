/*
 * Carries the two permission flags and a location; toJson always writes the flags and adds the
 * coordinates only when a location is present.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

import android.location.Location;

/** The last known location and the location permissions; accuracy -1 sends the location's own. */
public final class LocationSnapshot extends Frame {
    public final int accuracy;
    public final boolean fineGranted;
    public final boolean coarseGranted;
    public final Location location;

    public LocationSnapshot(int accuracy, boolean fineGranted, boolean coarseGranted, Location location) {
        super(0, null);
        this.accuracy = accuracy;
        this.fineGranted = fineGranted;
        this.coarseGranted = coarseGranted;
        this.location = location;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.location.fine.granted", this.fineGranted);
        json.put("fl.location.coarse.granted", this.coarseGranted);
        // With no location, only the two grant flags go out, and latitude, longitude and accuracy
        // are left out entirely.
        if (this.location != null) {
            json.put("fl.location.latitude", this.location.getLatitude());
            json.put("fl.location.longitude", this.location.getLongitude());
            // An accuracy of -1 takes the location's own reading, so a fix of 12.5 metres sends
            // 12.5; any other value, such as 100, replaces it.
            json.put("fl.location.accuracy", this.accuracy == -1 ? this.location.getAccuracy() : this.accuracy);
        }
        return json;
    }
}
