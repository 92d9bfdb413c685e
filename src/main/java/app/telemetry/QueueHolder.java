package app.telemetry;

/** The two frame queues that a restart (Task kind 1) clears. */
public final class QueueHolder {
    public final FrameQueue bufferQueue;
    public final FrameQueue payloadQueue;

    public QueueHolder(FrameQueue bufferQueue, FrameQueue payloadQueue) {
        this.bufferQueue = bufferQueue;
        this.payloadQueue = payloadQueue;
    }
}
