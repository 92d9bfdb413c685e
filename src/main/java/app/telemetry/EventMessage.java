package app.telemetry;

import java.util.concurrent.atomic.AtomicInteger;

/** An analytics event frame; counter hands out the events' ids. */
public final class EventMessage extends BaseFrame {
    public static final AtomicInteger counter = new AtomicInteger();

    public EventMessage(EventData data) {
        super(data);
    }

    @Override
    public FrameType getType() {
        return FrameType.ANALYTICS_EVENT;
    }
}
