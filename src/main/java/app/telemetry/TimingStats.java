package app.telemetry;

/**
 * Timing from the start of tracking: when it started, when the last activity event came (System.nanoTime),
 * and the listener that moves the latter.
 */
public final class TimingStats {
    public static TimingStats instance;

    public long startNanos;
    public long lastNanos;
    public TimingListener listener;

    public static synchronized TimingStats getInstance() {
        if (instance == null) {
            instance = new TimingStats();
        }
        return instance;
    }
}
