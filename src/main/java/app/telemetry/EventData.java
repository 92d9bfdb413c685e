package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One analytics event: name, id (sequenceNumber), type, parameters, the parameters the SDK adds
 * (systemParameters), the immediate and session-scoped options, wall-clock and elapsed time. A
 * timed event also carries whether it is the start or the end, and the end gets the duration.
 */
public final class EventData extends Frame {
    public final String name;
    public int sequenceNumber;
    public final EventType type;
    public final Map<String, String> parameters;
    public final Map<String, String> systemParameters;
    public final List extras;
    public final boolean immediate;
    public final boolean sessionScoped;
    public boolean timed;
    public boolean starting;
    public final long timestamp;
    public final long elapsedRealtime;
    public long duration;

    public EventData(String name, int sequenceNumber, EventType type, Map<String, String> parameters, Map<String, String> systemParameters, List extras,
            boolean immediate, boolean sessionScoped, long timestamp, long elapsedRealtime) {
        super(0, null);
        this.name = name;
        this.sequenceNumber = sequenceNumber;
        this.type = type;
        this.parameters = parameters == null ? new HashMap<>() : parameters;
        this.systemParameters = systemParameters == null ? new HashMap<>() : systemParameters;
        this.extras = extras;
        this.immediate = immediate;
        this.sessionScoped = sessionScoped;
        this.timestamp = timestamp;
        this.elapsedRealtime = elapsedRealtime;
    }

    /** The end of a timed event that a flush closes. */
    public EventData(String name, int sequenceNumber, Map<String, String> parameters, Map<String, String> systemParameters, long timestamp, long elapsedRealtime, long duration) {
        this(name, sequenceNumber, EventType.CUSTOM_EVENT, parameters, systemParameters, null, false, false, timestamp, elapsedRealtime);
        this.timed = true;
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
