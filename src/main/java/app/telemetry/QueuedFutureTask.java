/*
 * Wraps a runnable in a FutureTask. Unless the runnable is NO_OP_TASK, run hands the task to its
 * ChainedExecutor, and the body runs only when run is entered again while state is 2.
 */
package app.telemetry;

import java.util.concurrent.FutureTask;

public class QueuedFutureTask extends FutureTask<Void> {

    public final ChainedExecutor executor;

    /**
     * 0 means NO_OP_TASK, 1 means any other runnable, and 2 means run is handing the task to the
     * executor.
     */
    public int state;

    public QueuedFutureTask(ChainedExecutor owner, ChainedExecutor executor, Runnable runnable) {
        super(runnable, null);
        this.executor = executor;
        if (runnable == ChainedExecutor.NO_OP_TASK) {
            this.state = 0;
        } else {
            this.state = 1;
        }
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        super.cancel(mayInterruptIfRunning);
        // Returns true even when the task had already finished and super.cancel changed nothing.
        return true;
    }

    @Override
    public synchronized void run() {
        int i = this.state;
        if (i == 1) {
            this.state = 2;
            if (!this.executor.tryExecute(this)) {
                this.executor.execute(this);
            }
            this.state = 1;
            return;
        }
        super.run();
    }
}
