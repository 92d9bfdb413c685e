/*
 * Packages an error for delivery when run: it gathers a device-parameter snapshot, the throwable's
 * class name and the stored message, tag, time and extras into an ErrorData, then hands a SendTask
 * to the error provider from ServiceRegistry.
 */
package app.telemetry;

import java.util.Collections;
import java.util.Map;

import app.telemetry.IoUtils;

public final class ErrorEvent extends SafeRunnable {
    public final Map extras;
    public final String message;
    public final String tag;
    public final Throwable throwable;
    public final long timestamp;

    public ErrorEvent(Analytics analytics, String message, long timestamp, String tag, Throwable throwable, Map extras) {
        this.message = message;
        this.timestamp = timestamp;
        this.tag = tag;
        this.throwable = throwable;
        this.extras = extras;
    }

    @Override
    public final void doRun() {
        // The snapshot is taken when the task runs, not when the event is constructed.
        Map deviceInfo = IoUtils.snapshotParameters();
        UncaughtErrorReporter errorProvider = ServiceRegistry.getInstance().errorProvider;
        String message = this.message;
        long timestamp = this.timestamp;
        String tag = this.tag;
        // throwable must be non-null; its runtime class name, e.g.
        // java.lang.IllegalStateException, becomes the error name.
        String name = this.throwable.getClass().getName();
        Throwable throwable = this.throwable;
        Map extras = this.extras;
        ErrorData errorData = new ErrorData(message, timestamp, tag, name, throwable, deviceInfo, extras, Collections.emptyList());
        // Delivery goes through the error provider held by ServiceRegistry.
        errorProvider.submit(new SendTask(errorProvider, errorData));
    }
}
