/*
 * Handles tasks a pool rejects by returning without running or rethrowing them, so the submitter
 * gets no exception; the byte argument is ignored.
 */
package app.telemetry;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedTaskHandler implements RejectedExecutionHandler {
    public RejectedTaskHandler(byte marker) {
    }

    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        runnable.toString();
    }
}
