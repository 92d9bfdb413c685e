/*
 * When the wrapped command finishes, done() hands this task to the executor's dispatch method.
 */
package app.telemetry;

public final class CompletionTask extends QueuedFutureTask {
    public CompletionTask(SerialExecutor executor, SerialExecutor queue,
                          ChainedExecutor chain, Runnable command) {
        super(queue, chain, command);
    }

    @Override public final void done() {
        executor.dispatch(this);
    }
}
