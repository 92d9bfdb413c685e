/*
 * Registers itself with a lifecycle tracker. On each new listener it submits a Task that delivers
 * a payload built from null and false to that listener only.
 */
package app.telemetry;

public final class NotificationProvider extends ProviderSource<ProviderPayload> {

    public static final int STATE_NONE = 0;

    public NotificationProvider(LifecycleTracker lifecycleTracker) {
        super("NotificationProvider");
        lifecycleTracker.addListener(new StateListener(this));
    }

    @Override
    public final void addListener(EventListener<ProviderPayload> listener) {
        super.addListener(listener);
        ProviderPayload providerPayload = new ProviderPayload(null, false);
        submit(new Task(this, listener, providerPayload));
    }
}
