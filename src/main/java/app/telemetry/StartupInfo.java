/*
 * Adds the version under "fl.agent.version" on top of whatever the base Frame's toJson already
 * puts into the object.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's version, sent when a session starts. */
public final class StartupInfo extends Frame {
    public final String version;

    public StartupInfo(String version) {
        super(0, null);
        this.version = version;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.agent.version", this.version);
        return json;
    }
}
