/*
 * Keeps the app's current state, starting in background, and queues an AppStateEvent on each
 * setForeground call that actually changes it.
 */
package app.telemetry;

/** Follows the activity events and publishes each change between foreground and background. */
public final class LifecycleTracker extends ProviderSource<AppStateEvent> {
    public AppState state = AppState.BACKGROUND;

    public LifecycleTracker(ActivityDispatcher dispatcher) {
        super("LifecycleTracker");
        dispatcher.addListener(new EventHandler(this));
    }

    public static void setForeground(LifecycleTracker tracker, boolean foreground) {
        AppState next = foreground ? AppState.FOREGROUND : AppState.BACKGROUND;
        // A repeated call with the same state queues nothing, so listeners see each change only
        // once.
        if (next != tracker.state) {
            // The event is built before state is updated, so it carries the old state first and
            // the new one second.
            AppStateEvent event = new AppStateEvent(tracker.state, next);
            tracker.state = next;
            tracker.submit(new SendTask(tracker, event));
        }
    }
}
