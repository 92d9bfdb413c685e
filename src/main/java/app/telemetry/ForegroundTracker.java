/*
 * Listens to the lifecycle tracker and, through dispatchSessionEvent, stamps the time and queues a
 * session-state event on the provider's own queue for its listeners.
 */
package app.telemetry;

/** Turns foreground and background into session starts and ends, and publishes them. */
public final class ForegroundTracker extends ProviderSource<SessionStateEvent> {
    public long timestamp;

    public ForegroundTracker(LifecycleTracker lifecycleTracker) {
        super("ForegroundTracker");
        lifecycleTracker.addListener(new EventHandler(this));
    }

    /**
     * The type argument must be a SessionState, or the cast throws before anything is queued; the
     * timestamp is still set in that case, because it is written first.
     */
    public static void dispatchSessionEvent(ForegroundTracker tracker, SessionPriority priority, Object type, boolean flag) {
        tracker.timestamp = System.currentTimeMillis();
        tracker.submit(new SendTask(tracker, new SessionStateEvent((SessionState) type, priority, flag)));
    }

    public void subscribe(EventListener<SessionStateEvent> listener) {
        addListener(listener);
    }
}
