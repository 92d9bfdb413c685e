/*
 * Holds a session's id, report type, active flag and status as fixed values, and writes them into
 * the frame's JSON on toJson.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/** The session-info frame: the session's id, report type, whether it is active, and its status. */
public final class FrameData extends Frame {
    public final long sessionId;
    public final int reportType;
    public final boolean active;
    public final int status;

    /**
     * The four session values are set only here and are final, so one frame always describes one
     * session state.
     */
    public FrameData(long sessionId, int reportType, boolean active, int status) {
        super(0, null);
        this.sessionId = sessionId;
        this.reportType = reportType;
        this.active = active;
        this.status = status;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Builds on the base frame's JSON with one key per field; active goes in as a JSON boolean
        // and the id as a number.
        JSONObject json = super.toJson();
        json.put("fl.session.id", this.sessionId);
        json.put("fl.session.report.type", this.reportType);
        json.put("fl.session.active", this.active);
        json.put("fl.session.status", this.status);
        return json;
    }
}
