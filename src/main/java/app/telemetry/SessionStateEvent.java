package app.telemetry;

/** A session start or end, with the priority it was sent with. */
public final class SessionStateEvent {
    public final SessionState state;
    public final SessionPriority priority;
    public final boolean flag;

    public SessionStateEvent(SessionState state, SessionPriority priority, boolean flag) {
        this.state = state;
        this.priority = priority;
        this.flag = flag;
    }
}
