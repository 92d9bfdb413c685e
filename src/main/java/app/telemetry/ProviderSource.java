/*
 * Base for providers that run on the PROVIDER executor. Listeners are registered through a queued
 * DispatchTask instead of being added directly, and null listeners are ignored.
 */
package app.telemetry;

import java.util.HashSet;
import java.util.Set;

public abstract class ProviderSource<T> extends MessageQueue {
    public Set<EventListener<T>> listeners;

    public ProviderSource(String providerID) {
        super(providerID, ExecutorRegistry.getExecutorSpec(ExecutorType.PROVIDER));
        listeners = new HashSet<>();
    }

    public void addListener(EventListener<T> listener) {
        if (listener == null) return;
        submit(new DispatchTask(this, listener));
    }
}
