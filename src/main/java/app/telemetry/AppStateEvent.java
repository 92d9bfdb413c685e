package app.telemetry;

/** A change of the app's state, published by LifecycleTracker. */
public final class AppStateEvent {
    public final AppState previous;
    public final AppState current;

    public AppStateEvent(AppState previous, AppState current) {
        this.previous = previous;
        this.current = current;
    }
}
