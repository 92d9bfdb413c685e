package app.telemetry;

import java.util.concurrent.Future;

/**
 * The root of an executor chain: a named queue that hands each task to its executor through
 * submit(QueuedFutureTask), as ExecutorQueue does.
 */
public abstract class TaskQueue extends ChainedExecutor {
    public final String name;

    public TaskQueue(String name) {
        super(name, null, false);
        this.name = name;
    }

    public abstract boolean submit(QueuedFutureTask task);

    @Override
    public Future<Void> submit(Runnable runnable) {
        QueuedFutureTask task = runnable instanceof QueuedFutureTask ? (QueuedFutureTask) runnable : new QueuedFutureTask(this, this, runnable);
        submit(task);
        return task;
    }

    @Override
    public void dispatch(Runnable runnable) {
    }

    // A root has nothing queued ahead of the command, so it runs at once.
    @Override
    public void schedule(Runnable runnable) {
        execute(runnable);
    }

    @Override
    public boolean tryExecute(Runnable runnable) {
        return false;
    }
}
