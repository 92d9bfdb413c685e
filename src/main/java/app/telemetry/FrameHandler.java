package app.telemetry;

import java.util.concurrent.locks.ReentrantLock;

/** The output stage: records the last frame and passes frames on, under its lock (DispatchTask type 10). */
public final class FrameHandler extends PipelineStage {
    public final ReentrantLock lock = new ReentrantLock();
    public BaseFrame lastFrame;

    public FrameHandler(MessageHandler next) {
        super("FrameHandler", next);
    }

    /** Handles the frame on the calling thread, as an uncaught crash needs before the process ends. */
    public void handle(BaseFrame frame) {
        new DispatchTask(this, frame).run();
    }

    public static void handle(FrameHandler handler, BaseFrame frame) {
        handler.processFrame(frame);
    }

    public static void recordFrame(FrameHandler handler, BaseFrame frame) {
        handler.lastFrame = frame;
    }

    @Override
    public void processFrame(BaseFrame frame) {
        forwardToNext(frame);
    }
}
