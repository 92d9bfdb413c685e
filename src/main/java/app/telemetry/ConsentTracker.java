/*
 * Adds a fixed deletion flag to the base frame's JSON; the frame carries no other state.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/** A CCPA data deletion request. */
public final class ConsentTracker extends Frame {
    public ConsentTracker() {
        super(0, null);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.ccpa.deletion", true);
        return json;
    }
}
