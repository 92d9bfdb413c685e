package app.telemetry;

/** The kind of an analytics event. */
public enum EventType {
    CUSTOM_EVENT, PERFORMANCE_EVENT
}
