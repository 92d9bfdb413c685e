package app.telemetry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The JVM-wide uncaught-exception handler that Holder kind 0 installs: it hands the exception to every handler
 * registered in the holder's weak map (the UncaughtErrorReporters), then to the handler that was installed
 * before. A registered handler that throws does not keep the others or the previous one from running.
 */
public final class UncaughtHandlerProxy implements Thread.UncaughtExceptionHandler {
    private final Holder holder;

    public UncaughtHandlerProxy(Holder holder, byte marker) {
        this.holder = holder;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        List<Object> registrants;
        synchronized ((Map) holder.second) {
            registrants = new ArrayList<Object>(((Map) holder.second).keySet());
        }
        for (Object registrant : registrants) {
            try {
                ((Thread.UncaughtExceptionHandler) registrant).uncaughtException(thread, throwable);
            } catch (Throwable ignored) {
                // The next handler still runs.
            }
        }
        Thread.UncaughtExceptionHandler previous = (Thread.UncaughtExceptionHandler) holder.first;
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
