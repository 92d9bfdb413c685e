package app.telemetry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Remembers the latest frame of each registered type and the frames of each listed type
 * (DispatchTask type 1), and sends them again after a flush.
 */
public final class FrameRouter extends PipelineStage {
    public final Map<FrameType, BaseFrame> frameByType = new HashMap<>();
    public final Map<FrameType, List<BaseFrame>> pendingFrames = new HashMap<>();

    public FrameRouter(MessageHandler next) {
        super("FrameRouter", next);
        // The device's context, which its providers publish once, on a change or on coming to the
        // foreground, so that each report after a flush begins with it.
        for (FrameType type : new FrameType[] {FrameType.LOCALE, FrameType.TIMEZONE, FrameType.NETWORK, FrameType.LOCATION}) {
            this.frameByType.put(type, null);
        }
    }

    @Override
    public void processFrame(BaseFrame frame) {
        submit(new DispatchTask(this, frame));
    }

    public void route(BaseFrame frame) {
        forwardToNext(frame);
    }
}
