package app.telemetry;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SDK's facade as the package reads it: the shared instance, whether it is initialized, and
 * the event entry that hands each event to an EventRecord.
 */
public final class Analytics {
    public static Analytics instance;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Settings settings = new Settings();

    /** Whether a failed upload is reported at once (enabled) or kept in the preferences. */
    public static final class Settings {
        public final AtomicBoolean enabled = new AtomicBoolean(false);
    }

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public static synchronized boolean hasInstance() {
        return instance != null;
    }

    public void logEvent(String name, EventType type, Map<String, String> params) {
        logEventWithOptions(name, type, params, false, false);
    }

    public void logEventWithOptions(String name, EventType type, Map<String, String> params, boolean immediate, boolean sessionScoped) {
        Map<String, String> copy = params == null ? new HashMap<>() : new HashMap<>(params);
        runAsync(new EventRecord(this, name, type, copy, immediate, sessionScoped, System.currentTimeMillis(), SystemClock.elapsedRealtime()));
    }

    public void runAsync(Runnable runnable) {
        ExecutorRegistry.getExecutorSpec(ExecutorType.PUBLIC_API).submit(runnable);
    }
}
