package app.telemetry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Filters each frame and pairs timed events (DispatchTask type 8), then routes the kept frames to
 * the next stage. The shared instance is where the package's frames enter; it also holds the
 * queues, the output slot and the storage directory's file processor.
 */
public class FrameQueue extends PipelineStage {
    public static FrameQueue instance;
    public final List<FrameFilter> filters = new ArrayList<>();
    public final Map<String, List<BaseFrame>> pendingFrames = new HashMap<>();
    public final ReentrantLock lock = new ReentrantLock();
    public final List<BaseFrame> dropped = new ArrayList<>();
    public QueueHolder queues;
    public ValueHolder output;
    public FileProcessor fileProcessor;

    public FrameQueue(String name, MessageHandler next) {
        super(name, next);
    }

    public static synchronized FrameQueue getInstance() {
        if (instance == null) {
            instance = new FrameQueue("FrameQueue", null);
            instance.queues = new QueueHolder(new FrameQueue("BufferQueue", null), new FrameQueue("PayloadQueue", null));
            instance.output = new ValueHolder(new ValueHolder(new FrameOutput()));
            instance.fileProcessor = new FileProcessor(new StorageFiles());
        }
        return instance;
    }

    public void enqueue(BaseFrame frame) {
        enqueueOrDefer(frame);
    }

    @Override
    public void processFrame(BaseFrame frame) {
        submit(new DispatchTask(this, frame));
    }

    public void route(BaseFrame frame) {
        forwardToNext(frame);
    }

    /** A frame a filter dropped: kept aside with nothing sent on. */
    public void route(TaggedHolder decision, BaseFrame frame) {
        synchronized (this.dropped) {
            this.dropped.add(frame);
        }
    }

    public static boolean needsFlush(BaseFrame frame) {
        return FrameType.FLUSH_FRAME.equals(frame.getType());
    }

    public void reset() {
        this.pendingFrames.clear();
        this.pending.clear();
    }
}
