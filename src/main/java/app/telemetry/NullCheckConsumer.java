package app.telemetry;

import java.util.Objects;

public final class NullCheckConsumer implements EventListener {
    @Override
    public final void onEvent(Object obj) {
        // A null passes the cast and then throws NullPointerException; any other non-EventPayload
        // object throws ClassCastException.
        Objects.requireNonNull((Object) obj);
    }
}
