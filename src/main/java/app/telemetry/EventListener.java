package app.telemetry;

/** Receives what a provider publishes. */
public interface EventListener<T> {
    void onEvent(T event);
}
