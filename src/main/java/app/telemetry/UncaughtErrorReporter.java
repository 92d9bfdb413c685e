/*
 * Turns uncaught exceptions into ErrorData records and hands each to every current listener, but
 * only while reportingEnabled is true; the stack trace is printed either way. The constructor
 * registers the reporter as a key in the weak map of the shared Holder.instance, created once
 * under a lock on Holder.class with kind 0, which installs an UncaughtHandlerProxy as the default
 * handler.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.Map;

import app.telemetry.IoUtils;

public final class UncaughtErrorReporter extends ProviderSource<ErrorData> implements Thread.UncaughtExceptionHandler {

    public BreadcrumbTrail breadcrumbs = new BreadcrumbTrail();

    public boolean reportingEnabled = false;

    public UncaughtErrorReporter() {
        super("FlurryErrorProvider");
        Holder holder;
        synchronized (Holder.class) {
            if (Holder.instance == null) {
                Holder.instance = new Holder(0);
            }
            holder = Holder.instance;
        }
        synchronized ((Map) holder.second) {
            ((Map) holder.second).put(this, null);
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        throwable.printStackTrace();
        long currentTimeMillis = System.currentTimeMillis();
        if (this.reportingEnabled) {
            String message = "";
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            // Only the message is kept: as is when there are no stack frames, as " (message)\n"
            // when there are, and empty when it is null.
            if (stackTrace == null || stackTrace.length <= 0) {
                if (throwable.getMessage() != null) {
                    message = throwable.getMessage();
                }
            } else {
                StringBuilder builder = new StringBuilder();
                if (throwable.getMessage() != null) {
                    builder.append(" (");
                    builder.append(throwable.getMessage());
                    builder.append(")\n");
                }
                message = builder.toString();
            }
            ErrorData errorData = new ErrorData(ErrorType.UNCAUGHT_EXCEPTION_ID.id, currentTimeMillis, message,
                    throwable.getClass().getName(), throwable, IoUtils.snapshotParameters(), null,
                    this.breadcrumbs.snapshot());
            // Type 13's notification runs on the crashing thread, so that the crash is stored before
            // the previous handler (on a device, the one that ends the process) runs.
            SendTask task = new SendTask(this, errorData);
            // Iterating a copy keeps listener changes during dispatch out of the loop; each
            // DispatchTask runs right here on the crashing thread.
            for (EventListener<ErrorData> listener : new ArrayList<>(this.listeners)) {
                new DispatchTask(task, listener).run();
            }
        }
    }
}
