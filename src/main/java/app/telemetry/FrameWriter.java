package app.telemetry;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialises each frame (DispatchTask type 9), keeps its JSON for the block and passes it on. A
 * flush frame ends the report: the frames' JSON as one array is the block that the sender stores
 * (SenderIndexTask) and then sends.
 */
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
            if (FrameQueue.needsFlush(frame)) {
                byte[] block = ("[" + String.join(",", writer.frames) + "]").getBytes(StandardCharsets.UTF_8);
                writer.frames.clear();
                ReportSender sender = Analytics.getInstance().sender;
                sender.submit(new SenderIndexTask(sender, block, TaggedHolder.getInstance().getApiKey(), String.valueOf(Frame.FL_FRAME_VERSION_IDENTIFIER)));
                sender.scheduleSend();
            }
        }
        writer.forwardToNext(frame);
    }
}
