package app.telemetry;

/** The current session: its id, start time, and whether the app runs as an instant app. */
public final class SessionData {
    public long id;
    public long startTime;
    public boolean instantApp;
}
