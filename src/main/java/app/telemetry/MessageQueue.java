package app.telemetry;

import java.util.concurrent.Future;

/**
 * A named queue whose tasks run one at a time, in submission order, on a shared executor (a
 * SerialExecutor whose parent is the ExecutorQueue).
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

    public void enqueue(Runnable task) {
        submit(task);
    }

    public void enqueueOrDefer(Runnable task) {
        submit(task);
    }

    public void runTask(Runnable task) {
        submit(task);
    }

    public void runAsync(Runnable task) {
        submit(task);
    }

    public void dispatch(Runnable task) {
        submit(task);
    }

    public void send(Runnable task) {
        submit(task);
    }

    public void post(Runnable task) {
        submit(task);
    }
}
