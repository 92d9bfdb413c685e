/*
 * Keeps two counts, errors seen and errors dropped, and adds them to the frame's JSON under their
 * own keys.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/** The error count that ErrorLimitFilter reports on a flush. */
public final class FilterStats extends Frame {
    public final int errorCount;
    public final int droppedCount;

    public FilterStats(int errorCount, int droppedCount) {
        super(0, null);
        this.errorCount = errorCount;
        this.droppedCount = droppedCount;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Starts from the base frame's JSON, so its fields come first and these two keys are added
        // on top.
        JSONObject json = super.toJson();
        json.put("fl.num.errors", this.errorCount);
        json.put("fl.num.errors.dropped", this.droppedCount);
        return json;
    }
}
