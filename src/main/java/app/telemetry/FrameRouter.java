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
    }

    @Override
    public void processFrame(BaseFrame frame) {
        submit(new DispatchTask(this, frame));
    }

    public void route(BaseFrame frame) {
        forwardToNext(frame);
    }
}
