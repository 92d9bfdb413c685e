package app.telemetry;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the executors' threads in creation order; they are daemons, so they never keep the process alive. */
public final class ThreadNameFactory implements ThreadFactory {
    public static final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "AnalyticsThread-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
