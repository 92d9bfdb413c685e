package app.telemetry;

/** A session's states, and the start and end that ForegroundTracker publishes. */
public enum SessionState {
    FOREGROUND_RUNNING, FOREGROUND_ENDING, BACKGROUND_RUNNING, BACKGROUND_ENDING, INACTIVE, SESSION_START, SESSION_END
}
