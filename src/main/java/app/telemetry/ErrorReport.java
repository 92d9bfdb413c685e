/*
 * Holds one error's report fields and writes them under fl.error keys on top of the base frame's
 * JSON. EventFrameListener kind 1 builds it with count 1 and empty language and log, and wraps it
 * in an ErrorFrame.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/** The error frame's JSON payload, as EventFrameListener kind 1 builds it. */
public final class ErrorReport extends Frame {
    /**
     * Taken from ErrorFrame.counter, so it rises by one for each non-null error reported.
     */
    public final int id;
    public final String errorId;
    public final long timestamp;
    public final String message;
    public final String detail;
    /**
     * One line per stack frame, plus a single level of cause; empty when there was no throwable.
     */
    public final String stackTrace;
    /**
     * Severity and LogType codes, chosen in EventFrameListener from the throwable and the error's
     * id.
     */
    public final int severity;
    public final int logType;
    public final Map<String, String> params;
    public final Map<String, String> extras;
    public final int count;
    public final List breadcrumbs;
    public final String language;
    public final String log;

    public ErrorReport(int id, String errorId, long timestamp, String message, String detail, String stackTrace, int severity, int logType,
            Map<String, String> params, Map<String, String> extras, int count, List breadcrumbs, String language, String log) {
        super(0, null);
        this.id = id;
        this.errorId = errorId;
        this.timestamp = timestamp;
        this.message = message;
        this.detail = detail;
        this.stackTrace = stackTrace;
        this.severity = severity;
        this.logType = logType;
        this.params = params;
        this.extras = extras;
        this.count = count;
        this.breadcrumbs = breadcrumbs;
        this.language = language;
        this.log = log;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.error.id", this.id);
        json.put("fl.error.name", this.errorId);
        json.put("fl.error.timestamp", this.timestamp);
        json.put("fl.error.message", this.message);
        // The detail string is written under the class key.
        json.put("fl.error.class", this.detail);
        json.put("fl.error.stack.trace", this.stackTrace);
        json.put("fl.error.severity", this.severity);
        json.put("fl.error.log.type", this.logType);
        json.put("fl.error.count", this.count);
        // Null params or extras leave their key out of the JSON entirely; a present map is copied
        // into a nested JSONObject.
        if (this.params != null) {
            json.put("fl.error.params", new JSONObject(this.params));
        }
        if (this.extras != null) {
            json.put("fl.error.extras", new JSONObject(this.extras));
        }
        return json;
    }
}
