package app.telemetry;

/** Whether the app is in the foreground. */
public enum AppState {
    FOREGROUND, BACKGROUND
}
