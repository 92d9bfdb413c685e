package app.telemetry;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SDK's facade: start (the caller's Context and API key), the shared instance, whether it is
 * initialized, the event entries that hand each event to an EventRecord, and flush, which ends
 * the report so that it is stored and sent.
 */
public final class Analytics {
    public static Analytics instance;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Settings settings = new Settings();
    /** The sender of the stored report blocks, made by the first start. */
    public ReportSender sender;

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

    /**
     * Sets the context and the API key where the package reads them and runs Task kind 1. The
     * first start also registers the filters and joins the stages: FrameQueue, FrameRouter,
     * FrameHandler (the output slot's handler), FrameWriter; the error provider's reports become
     * error frames (EventFrameListener kind 1); it subscribes the providers' frames and registers the
     * activity tracking (ProviderFrames.subscribe). A later one changes nothing else.
     */
    public static synchronized void start(Context context, String apiKey) {
        Analytics analytics = getInstance();
        AppContextHolder.appContext = context.getApplicationContext();
        TaggedHolder.getInstance().apiKey = apiKey;
        if (!initialized.getAndSet(true)) {
            FrameQueue queue = FrameQueue.getInstance();
            queue.filters.addAll(Arrays.asList(new EventFilter(), new ErrorLimitFilter(), new OriginAttributeDropRule(), new SessionPropertyFilter()));
            FrameHandler handler = new FrameHandler(new FrameWriter(null));
            ((FrameOutput) ((ValueHolder) queue.output.value).value).handler = handler;
            queue.next = new FrameRouter(handler);
            ServiceRegistry.getInstance().errorProvider.addListener(new EventFrameListener(1));
            analytics.sender = new FlurryStreamingSender();
            ProviderFrames.subscribe(ServiceRegistry.getInstance(), AppContextHolder.appContext);
            queue.start(null);
        }
        analytics.sender.submit(analytics.sender::sendCachedBlocks);
        analytics.runAsync(new Task(analytics, context, null));
    }

    public void logEvent(String name, EventType type, Map<String, String> params) {
        logEventWithOptions(name, type, params, false, false);
    }

    public void logEventWithOptions(String name, EventType type, Map<String, String> params, boolean immediate, boolean sessionScoped) {
        runAsync(record(name, type, params, immediate, sessionScoped));
    }

    /** A timed event's start; endTimedEvent with the same name ends it and gives its duration. */
    public void startTimedEvent(String name, Map<String, String> params) {
        EventRecord record = record(name, EventType.CUSTOM_EVENT, params, false, false);
        record.timed = true;
        record.starting = true;
        runAsync(record);
    }

    public void endTimedEvent(String name, Map<String, String> params) {
        EventRecord record = record(name, EventType.CUSTOM_EVENT, params, false, false);
        record.timed = true;
        runAsync(record);
    }

    /** Ends the report (a flush frame after the events logged so far): it is stored and sent. */
    public void flush() {
        runAsync(() -> FrameQueue.getInstance().enqueue(StateFrame.create(0, "Unknown")));
    }

    private EventRecord record(String name, EventType type, Map<String, String> params, boolean immediate, boolean sessionScoped) {
        Map<String, String> copy = params == null ? new HashMap<>() : new HashMap<>(params);
        return new EventRecord(this, name, type, copy, immediate, sessionScoped, System.currentTimeMillis(), SystemClock.elapsedRealtime());
    }

    public void runAsync(Runnable runnable) {
        ExecutorRegistry.getExecutorSpec(ExecutorType.PUBLIC_API).submit(runnable);
    }
}
