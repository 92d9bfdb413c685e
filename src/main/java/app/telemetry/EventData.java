package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One analytics event: name, id (sequenceNumber), type, parameters, the parameters the SDK adds
 * (systemParameters), wall-clock and elapsed time, and for a timed event its start or end flag
 * and the duration that the end gets.
 */
public final class EventData extends Frame {
    public final String name;
    public int sequenceNumber;
    public final EventType type;
    public final Map<String, String> parameters;
    public final Map<String, String> systemParameters;
    public final List extras;
    public final boolean timed;
    public final boolean starting;
    public final long timestamp;
    public final long elapsedRealtime;
    public long duration;

    public EventData(String name, int sequenceNumber, EventType type, Map<String, String> parameters, Map<String, String> systemParameters, List extras,
            boolean timed, boolean starting, long timestamp, long elapsedRealtime) {
        super(0, null);
        this.name = name;
        this.sequenceNumber = sequenceNumber;
        this.type = type;
        this.parameters = parameters == null ? new HashMap<>() : parameters;
        this.systemParameters = systemParameters == null ? new HashMap<>() : systemParameters;
        this.extras = extras;
        this.timed = timed;
        this.starting = starting;
        this.timestamp = timestamp;
        this.elapsedRealtime = elapsedRealtime;
    }

    /** The end of a timed event that a flush closes. */
    public EventData(String name, int sequenceNumber, Map<String, String> parameters, Map<String, String> systemParameters, long timestamp, long elapsedRealtime, long duration) {
        this(name, sequenceNumber, EventType.CUSTOM_EVENT, parameters, systemParameters, null, true, false, timestamp, elapsedRealtime);
        this.duration = duration;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.event.name", this.name);
        json.put("fl.event.id", this.sequenceNumber);
        json.put("fl.event.type", String.valueOf(this.type));
        json.put("fl.event.timestamp", this.timestamp);
        json.put("fl.event.timed", this.timed);
        json.put("fl.event.duration", this.duration);
        json.put("fl.event.parameters", new JSONObject(this.parameters));
        json.put("fl.event.system.parameters", new JSONObject(this.systemParameters));
        return json;
    }
}
