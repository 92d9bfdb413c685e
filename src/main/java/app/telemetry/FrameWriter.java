package app.telemetry;

import java.util.ArrayList;
import java.util.List;

/** Serialises each frame (DispatchTask type 9), keeps its JSON for the block and passes it on. */
public final class FrameWriter extends PipelineStage {
    public final List<String> frames = new ArrayList<>();

    public FrameWriter(MessageHandler next) {
        super("FrameWriter", next);
    }

    @Override
    public void processFrame(BaseFrame frame) {
        submit(new DispatchTask(this, frame));
    }

    public static void write(FrameWriter writer, BaseFrame frame) {
        synchronized (writer.frames) {
            writer.frames.add(frame.build());
        }
        writer.forwardToNext(frame);
    }
}
