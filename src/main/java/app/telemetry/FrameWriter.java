package app.telemetry;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialises each frame (DispatchTask type 9), keeps its JSON for the block and passes it on. A
 * flush frame ends the report: the frames' JSON as one array is the block that the sender stores
 * (SenderIndexTask) and then sends. An uncaught crash's frame is written on the crashing thread and
 * ends the report too: its block is stored at once, and sent on the next start.
 */
public final class FrameWriter extends PipelineStage {
    public final List<String> frames = new ArrayList<>();

    public FrameWriter(MessageHandler next) {
        super("FrameWriter", next);
    }

    @Override
    public void processFrame(BaseFrame frame) {
        if (isCrash(frame)) {
            write(this, frame);
        } else {
            submit(new DispatchTask(this, frame));
        }
    }

    public static boolean isCrash(BaseFrame frame) {
        return frame.data instanceof ErrorReport && ErrorType.UNCAUGHT_EXCEPTION_ID.id.equals(((ErrorReport) frame.data).errorId);
    }

    public static void write(FrameWriter writer, BaseFrame frame) {
        synchronized (writer.frames) {
            writer.frames.add(frame.build());
            boolean crash = isCrash(frame);
            if (crash || FrameQueue.needsFlush(frame)) {
                byte[] block = ("[" + String.join(",", writer.frames) + "]").getBytes(StandardCharsets.UTF_8);
                writer.frames.clear();
                ReportSender sender = Analytics.getInstance().sender;
                SenderIndexTask store = new SenderIndexTask(sender, block, TaggedHolder.getInstance().getApiKey(), String.valueOf(Frame.FL_FRAME_VERSION_IDENTIFIER));
                if (crash) {
                    store.run();
                } else {
                    sender.submit(store);
                    sender.scheduleSend();
                }
            }
        }
        writer.forwardToNext(frame);
    }
}
