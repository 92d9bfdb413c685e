/*
 * Frame for an event count and a completeness flag, which toJson adds to the base frame's JSON.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports an event count and whether the event set is complete.
 */
public final class EventCountFrame extends Frame {
    public final int eventCount;
    public final boolean setComplete;

    public EventCountFrame(int eventCount, boolean setComplete) {
        // The base frame is built with 0 and null, so only these two fields add content.
        super(0, null);
        this.eventCount = eventCount;
        this.setComplete = setComplete;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // Starting from the superclass JSON means these keys add to its fields rather than replace
        // them.
        JSONObject json = super.toJson();
        json.put("fl.event.count", this.eventCount);
        json.put("fl.event.set.complete", this.setComplete);
        return json;
    }
}
