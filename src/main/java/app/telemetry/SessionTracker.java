/*
 * Holds the shared state for activity timing and the call that logs a timing value. getInstance
 * builds the single instance and, on that first call only, attaches an ActivityLifecycleTracker
 * bound to it. logScreenTime sends the screen name and a millisecond value under the given key as
 * a performance event.
 */
package app.telemetry;

import java.util.HashMap;
import java.util.Map;

public final class SessionTracker {
    public ScreenInfo currentScreen;
    public boolean trackingEnabled;
    public long lastEventNanos;
    public Map<String, ScreenInfo> activeScreens;
    /**
     * The stamp of the last foreground or background switch; the next switch measures its elapsed
     * time from here.
     */
    public long sessionStartNanos;
    public ActivityCallbacks listener;
    /**
     * Started activities minus stopped ones, kept by the lifecycle callbacks; 0 means none is
     * started.
     */
    public int resumedCount;
    public boolean changingConfigs;
    public static SessionTracker instance;

    public SessionTracker() {
        this.trackingEnabled = false;
        this.lastEventNanos = 0L;
        this.sessionStartNanos = 0L;
        this.resumedCount = 0;
        this.changingConfigs = false;
        this.activeScreens = new HashMap<>();
    }

    public static synchronized SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker();
            // The screen and foreground times follow the tracked activities (FilterDecision kind 0).
            instance.listener = new ActivityLifecycleTracker(instance);
            FilterDecision.getInstance().addListener(instance.listener);
        }
        return instance;
    }

    public static void logScreenTime(String eventName, String screen, long timeMillis) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fl.current.screen", screen);
        map.put(eventName, Long.toString(timeMillis));
        Analytics.getInstance().logEvent("Flurry.ForegroundTime", EventType.PERFORMANCE_EVENT, map);
    }
}
