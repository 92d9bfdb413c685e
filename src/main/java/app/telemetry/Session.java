/*
 * Holds the current SessionData and republishes it by submitting a SendTask on its own queue.
 * Listeners join through subscribe, and the constructor hooks an EventHandler onto the lifecycle
 * tracker.
 */
package app.telemetry;

/** The current session's data, published to its listeners whenever it changes or is refreshed. */
public final class Session extends ProviderSource<SessionData> {
    public SessionData sessionData;
    public final ActivityState activityState;
    public final EventListener<SessionData> listener;

    public Session(ActivityState activityState, LifecycleTracker lifecycleTracker) {
        super("Session");
        this.activityState = activityState;
        this.listener = new EventDispatcher(this);
        lifecycleTracker.addListener(new EventHandler(this));
    }

    public static void notifySessionChanged(Session session) {
        // With no open session nothing is queued, so refresh does nothing until session data is
        // set.
        if (session.sessionData != null) {
            session.submit(new SendTask(session, (Object) session.sessionData));
        }
    }

    public static void refresh(Session session) {
        notifySessionChanged(session);
    }

    public void subscribe(EventListener<SessionData> listener) {
        addListener(listener);
    }
}
