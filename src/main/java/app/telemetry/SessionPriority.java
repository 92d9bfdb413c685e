package app.telemetry;

/** Which side a session event comes from. */
public enum SessionPriority {
    FOREGROUND, BACKGROUND
}
