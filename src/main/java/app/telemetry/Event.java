package app.telemetry;

/** Activity and app lifecycle events. */
public enum Event {
    CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED, APP_BACKGROUND, APP_ORIENTATION_CHANGE, TRIM_MEMORY
}
