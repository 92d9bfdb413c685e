/*
 * Turns activity lifecycle callbacks into screen-time and foreground/background timings, keeping
 * all state in a shared SessionTracker. onStarted makes a new ScreenInfo current and stores it
 * under the activity's toString(), and onStopped removes that entry. The started count these two
 * raise and lower marks when the app enters or leaves the foreground. onPaused stamps
 * lastEventNanos and onResumed measures the gap since then into the current screen, and every log
 * call is gated on trackingEnabled.
 */
package app.telemetry;

import android.app.Activity;

import java.util.Map;

import app.telemetry.Flags;

public final class ActivityLifecycleTracker implements ActivityCallbacks {
    public final SessionTracker tracker;

    public ActivityLifecycleTracker(SessionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onResumed(Activity activity) {
        if (this.tracker.trackingEnabled && this.tracker.currentScreen != null) {
            long now = System.nanoTime();
            ScreenInfo currentScreen = this.tracker.currentScreen;
            // The nanosecond difference is divided as a double and then truncated: 2,500,000 ns
            // becomes 2 ms.
            currentScreen.elapsedMillis = (long) (((double) (now - this.tracker.lastEventNanos)) / 1000000.0d);
        }
    }

    @Override
    public final void onPaused() {
        this.tracker.lastEventNanos = System.nanoTime();
    }

    @Override
    public final void onStarted(Activity activity) {
        activity.toString();
        // The outgoing screen's name becomes the new screen's predecessor; it is null on the first
        // start.
        String sPrevScreenName = this.tracker.currentScreen == null ? null : this.tracker.currentScreen.screenName;
        String sScreenName = activity.getClass().getSimpleName();
        this.tracker.currentScreen = new ScreenInfo(sScreenName, sPrevScreenName);
        this.tracker.activeScreens.put(activity.toString(), this.tracker.currentScreen);
        SessionTracker sessionTracker = this.tracker;
        sessionTracker.resumedCount++;
        // Only a count going from 0 to 1 is measured. Elapsed time runs from sessionStartNanos,
        // which was set when the count last reached 0: a stop at 10 s and a start at 13 s log 3000
        // ms.
        if (this.tracker.resumedCount == 1 && !this.tracker.changingConfigs) {
            activity.toString();
            long now = System.nanoTime();
            SessionTracker timingTracker = this.tracker;
            long timeElapsed = (long) (((double) (now - this.tracker.sessionStartNanos)) / 1000000.0d);
            timingTracker.sessionStartNanos = now;
            this.tracker.lastEventNanos = now;
            if (this.tracker.trackingEnabled) {
                SessionTracker.logScreenTime("fl.background.time", activity.getClass().getSimpleName(), timeElapsed);
            }
        }
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this, activity));
    }

    @Override
    public final void onStopped(Activity activity) {
        ScreenInfo removedScreen = this.tracker.activeScreens.remove(activity.toString());
        // This is read before the count check, so a stop caused by a configuration change skips
        // the foreground log and keeps sessionStartNanos, and the restart that follows skips the
        // background log.
        this.tracker.changingConfigs = activity.isChangingConfigurations();
        SessionTracker sessionTracker = this.tracker;
        sessionTracker.resumedCount--;
        if (this.tracker.resumedCount == 0 && !this.tracker.changingConfigs) {
            activity.toString();
            long now = System.nanoTime();
            SessionTracker timingTracker = this.tracker;
            long timeElapsed = (long) (((double) (now - this.tracker.sessionStartNanos)) / 1000000.0d);
            timingTracker.sessionStartNanos = now;
            if (this.tracker.trackingEnabled) {
                SessionTracker.logScreenTime("fl.foreground.time", activity.getClass().getSimpleName(), timeElapsed);
            }
        }
        // Only a screen still marked measuring gets a duration from its startNanos. measuring is
        // cleared even when the flag check skips the log, so a screen reports at most once.
        if (this.tracker.trackingEnabled && removedScreen != null && removedScreen.measuring) {
            Analytics analytics = Analytics.getInstance();
            EventType eventType = EventType.PERFORMANCE_EVENT;
            long duration = (long) (((double) (System.nanoTime() - removedScreen.startNanos)) / 1000000.0d);
            removedScreen.params.put("fl.duration", Long.toString(duration));
            Map<String, String> params = removedScreen.params;
            if (Flags.isSet(16)) {
                analytics.logEventWithOptions("Flurry.ScreenTime: ", eventType, params, true, false);
            }
            removedScreen.measuring = false;
        }
    }
}
