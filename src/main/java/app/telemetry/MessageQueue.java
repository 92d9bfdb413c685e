package app.telemetry;

import java.util.concurrent.Future;

/**
 * A named queue whose tasks run one at a time, in submission order, on a shared executor (a
 * SerialExecutor whose parent is the ExecutorQueue). submit is the one way in.
 */
public abstract class MessageQueue {
    public final SerialExecutor queue;

    public MessageQueue(String name, ExecutorQueue executor) {
        this.queue = new SerialExecutor(name, executor, false) {
        };
    }

    public Future<Void> submit(Runnable task) {
        return this.queue.submit(task);
    }
}
