package app.telemetry;

/** The serial frame queue that a FrameProcessor feeds: each frame runs as a Task (kind 0) under the lock. */
public final class Pipeline extends FrameQueue {
    public volatile boolean started;

    public Pipeline(String name, MessageHandler next) {
        super(name, next);
    }

    public static void runFrame(Pipeline pipeline, BaseFrame frame) {
        pipeline.enqueueOrDefer(frame);
    }

    public boolean hasStarted() {
        return this.started;
    }

    public void enqueue(BaseFrame frame, StageCallback callback) {
        this.started = true;
        submit(new Task(this, frame, callback));
    }
}
