/*
 * Reacts to events for one of two providers, chosen by the constructor used. For an IdProvider
 * (kind 0), each AppStateEvent triggers a refresh and builds a map of the previous and current
 * state names. For a NotificationProvider (kind 1), each event queues an empty payload on that
 * provider.
 */
package app.telemetry;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class StateListener implements EventListener {
    public final Object target;
    public final int kind;

    public StateListener(NotificationProvider provider) {
        target = provider;
        kind = 1;
    }

    public StateListener(IdProvider provider) {
        target = provider;
        kind = 0;
    }

    @Override public final void onEvent(Object event) {
        switch (kind) {
            case 0 -> {
                AppStateEvent stateChange = (AppStateEvent) event;
                IdProvider provider = (IdProvider) target;
                // The refresh is submitted before the state names are read, so it stays queued
                // even if a null state makes name() throw.
                provider.refresh();
                Map<String, String> eventParams = new HashMap<>();
                eventParams.put("previous_state", stateChange.previous.name());
                eventParams.put("current_state", stateChange.current.name());
                ErrorReporter.getInstance();
            }
            // Kind 1: queues an empty payload (no data, flag false) on the notification provider.
            default -> {
                NotificationProvider provider = (NotificationProvider) target;
                int stateNone = NotificationProvider.STATE_NONE;
                Objects.requireNonNull(provider);
                Objects.requireNonNull((NotificationProvider) target);
                ProviderPayload foregroundEvent = new ProviderPayload(null, false);
                // Wrapping the payload in a SendTask keeps the work on the provider's queue
                // instead of on the caller's thread.
                provider.submit(new SendTask(provider, foregroundEvent));
            }
        }
    }
}
