/*
 * Provides Identity values on the provider executor and reruns session work when the app state
 * changes. The constructor registers a StateListener with the lifecycle tracker, and that listener
 * calls refresh on each state event. refresh queues a SessionRefreshTask, while refreshAll queues
 * a SessionStartTask and then a BackgroundTask.
 */
package app.telemetry;

import app.telemetry.ReportRecord;

import java.util.concurrent.atomic.AtomicBoolean;

public final class IdProvider extends ProviderSource<Identity> {
    public Holder store;
    public ReportRecord lockManager;
    public Identity session;
    public LifecycleTracker lifecycleTracker;
    public AtomicBoolean initialized;
    public EventListener<AppStateEvent> stateListener;
    public Identity currentId = null;
    public long timestamp;

    public IdProvider(LifecycleTracker lifecycleTracker) {
        super("IdProvider");
        this.initialized = new AtomicBoolean(false);
        this.stateListener = new StateListener(this);
        this.lifecycleTracker = lifecycleTracker;
        lockManager = new ReportRecord(5);
        store = new Holder(5);
        session = new Identity();
        currentId = new Identity();
        // Registered last, so events reach a provider whose listener, stores and identities are
        // already set.
        this.lifecycleTracker.addListener(stateListener);
    }

    @Override public final void addListener(EventListener<Identity> listener) {
        super.addListener(listener);
    }

    public final void refreshAll() {
        submit(new SessionStartTask(this));
        submit(new BackgroundTask(this));
    }

    public final void refresh() {
        submit(new SessionRefreshTask(this));
    }
}
