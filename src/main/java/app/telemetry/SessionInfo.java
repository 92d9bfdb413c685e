package app.telemetry;

/** A session as its info frame reports it. */
public final class SessionInfo {
    public long id;
    public SessionData data;
    public boolean active;
    public int status;
}
