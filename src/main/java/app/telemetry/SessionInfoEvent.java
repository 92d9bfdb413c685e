/*
 * Frame holding one session's id, start and end times and state, serialized by adding these fields
 * to the base frame's JSON.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfoEvent extends Frame {
    public final long endTime;
    public final long sessionId;
    public final int sessionState;
    public final long startTime;

    public SessionInfoEvent(long sessionId, long startTime, long endTime, int sessionState) {
        super(0, null);
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sessionState = sessionState;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.session.id", this.sessionId);
        json.put("fl.session.elapsed.start.time", this.startTime);
        // An end time earlier than the start is left out, e.g. start 500 with end 0 writes no end
        // key.
        if (this.endTime >= this.startTime) {
            json.put("fl.session.elapsed.end.time", this.endTime);
        }
        json.put("fl.session.id.current.state", this.sessionState);
        return json;
    }
}
