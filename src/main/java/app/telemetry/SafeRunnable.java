package app.telemetry;

import android.util.Log;

/**
 * Runnable that reports any exception thrown by {@link #doRun()} instead of letting it escape.
 */
public abstract class SafeRunnable
        implements Runnable {

    public abstract void doRun()
            throws
            Exception;

    /**
     * Catches every Throwable, including Errors, then prints it and reports it as
     * SafeRunnableException. Nothing is rethrown.
     */
    @Override
    public final void run() {
        try {
            doRun();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Log.getStackTraceString(throwable);
            ErrorReporter.getInstance();
            ErrorReporter.logError("SafeRunnableException", "Exception caught by SafeRunnable", throwable);
        }
    }
}
