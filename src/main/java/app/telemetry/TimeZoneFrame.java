/*
 * Wraps the device's time zone id as a Frame, whose JSON is the base frame's fields plus the id
 * under fl.timezone.id.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/** The device's time zone id. */
public final class TimeZoneFrame extends Frame {
    public final String id;

    public TimeZoneFrame(String id) {
        super(0, null);
        this.id = id;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.timezone.id", this.id);
        return json;
    }
}
