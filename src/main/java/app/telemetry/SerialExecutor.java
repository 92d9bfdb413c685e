/*
 * An executor that holds submitted tasks in its own queue and releases them through dispatchTask,
 * which by default passes each one to the parent executor. In ordered mode it drains the queue for
 * as long as dispatchTask accepts. Otherwise current marks the one task in flight, and dispatch
 * clears it so the next task can start. schedule queues a stub and blocks until the stub
 * completes, then executes the command and releases the stub.
 */
package app.telemetry;

import java.util.Deque;
import java.util.LinkedList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class SerialExecutor extends ChainedExecutor {

    /**
     * The task handed out in unordered mode and not yet released through dispatch; it is null when
     * none is in flight.
     */
    public QueuedFutureTask current;
    public final Deque<QueuedFutureTask> queue;

    public SerialExecutor(String name, ChainedExecutor parent, boolean enableStats) {
        super(name, parent, enableStats);
        this.queue = new LinkedList<>();
    }

    private synchronized void drainQueue() {
        if(this.ordered) {
            while(this.queue.size() > 0) {
                QueuedFutureTask task = (QueuedFutureTask)this.queue.remove();
                if(task.isDone()) {
                    continue;
                }

                this.current = task;
                if(this.dispatchTask(task)) {
                    continue;
                }

                this.current = null;
                this.queue.addFirst(task);
                return;
            }

            return;
        }

        // In unordered mode only one task runs at a time. The next one starts when dispatch clears
        // current; done tasks, such as cancelled ones, are skipped on the way.
        while(this.current == null && this.queue.size() > 0) {
            QueuedFutureTask task = (QueuedFutureTask)this.queue.remove();
            if(task.isDone()) {
                continue;
            }

            this.current = task;
            if(!this.dispatchTask(task)) {
                this.current = null;
                this.queue.addFirst(task);
            }
        }
    }

    @Override
    public void dispatch(Runnable command) {
        synchronized(this) {
            // Only the task in flight frees the slot; any other command leaves current unchanged.
            // The queue is drained either way.
            if(this.current == command) {
                this.current = null;
            }
        }

        this.drainQueue();
    }

    public boolean dispatchTask(QueuedFutureTask command) {
        if(this.parent != null) {
            this.parent.submit(command);
        }

        // Returning false here would make drainQueue put the task back at the front.
        return true;
    }

    @Override
    public Future<Void> submit(Runnable command) {
        // A command that is already a QueuedFutureTask is queued as it is; any other command is
        // wrapped. The returned Future is the queued task.
        QueuedFutureTask queuedTask = command instanceof QueuedFutureTask ? ((QueuedFutureTask)command) : new CompletionTask(this, this, this, command);
        synchronized(this) {
            this.queue.add(queuedTask);
            this.drainQueue();
        }

        return queuedTask;
    }

    @Override
    public boolean tryExecute(Runnable command) {
        return false;
    }

    @Override
    public void schedule(Runnable command) throws CancellationException {
        FutureTask<Void> stub = new QueuedFutureTask(this, this, ChainedExecutor.NO_OP_TASK);
        synchronized(this) {
            ((Deque)this.queue).add(stub);
            this.drainQueue();
        }

        if(this.active) {
            ChainedExecutor executor = this.parent;
            // Each ancestor executor is told about the stub, walking parent links until null.
            while(executor != null) {
                executor.beforeExecute(stub);
                executor = executor.parent;
            }
        }

        // Only cancellation escapes. Other failures are ignored, and the wait continues; an
        // interruption is remembered and the thread's flag set again at the end.
        boolean interrupted = false;
        while(!stub.isDone()) {
            try {
                stub.get();
            }
            catch(CancellationException e) {
                throw e;
            }
            catch(InterruptedException e) {
                interrupted = true;
            }
            catch(Exception e) {
            }
        }

        // tryExecute always refuses in this class, so execute handles the command.
        if(!this.tryExecute(command)) {
            this.execute(command);
        }

        // Releasing the stub afterwards lets the next queued task start.
        this.dispatch(stub);
        if(interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
