package app.telemetry;

import java.util.Objects;

public final class NullCheckConsumer implements EventListener {
    @Override
    public final void onEvent(Object obj) {
        // Only checks that an event came: a null throws NullPointerException,
        // and any other event passes.
        Objects.requireNonNull(obj);
    }
}
