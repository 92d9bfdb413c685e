package app.telemetry;

/** Publishes the activity lifecycle events. */
public final class ActivityDispatcher extends ProviderSource<EventWithParams> {
    public ActivityDispatcher() {
        super("ActivityDispatcher");
    }
}
