/*
 * TaskQueue that either runs a submitted task on the calling thread or hands it to the Executor,
 * depending on the task's state.
 */
package app.telemetry;

import java.util.Timer;
import java.util.concurrent.Executor;

public final class ExecutorQueue extends TaskQueue {
  public Executor executor;

  static {
    // Creates a daemon Timer once, when the class loads.
    new Timer("ExecutorQueue Global Timer", true);
  }

  public ExecutorQueue(Executor executor, String queueName) {
    super(queueName);
    this.executor = executor;
  }

  @Override
  public final synchronized boolean submit(QueuedFutureTask queuedFutureTask) {
      try {
      boolean runInBackground = false;

      // The state is read while holding the task's own monitor.
      synchronized (queuedFutureTask) {
        // Only state 0 runs the task synchronously on the submitting thread, and any other state
        // goes to the executor.
        if (queuedFutureTask.state == 0) {
          runInBackground = true;
        }
      }

      if (runInBackground) {
        queuedFutureTask.run();
      } else {
        this.executor.execute(queuedFutureTask);
      }

      return true;
    } catch (Exception e) {
      return false;
    }
  }
}
