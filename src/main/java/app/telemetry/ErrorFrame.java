package app.telemetry;

import java.util.concurrent.atomic.AtomicInteger;

/** An analytics error frame; counter hands out the errors' ids. */
public final class ErrorFrame extends BaseFrame {
    public static final AtomicInteger counter = new AtomicInteger();

    public ErrorFrame(ErrorReport report) {
        super(report);
    }

    @Override
    public FrameType getType() {
        return FrameType.ANALYTICS_ERROR;
    }
}
