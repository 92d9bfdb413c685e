/*
 * Registered on an activity's view tree observer, this listener runs once, unregisters itself,
 * then finds the activity's ScreenInfo in the owner's tracker by the activity's toString key and
 * stamps its start time.
 */
package app.telemetry;

import android.app.Activity;
import android.view.ViewTreeObserver;

/** On the activity's first layout, starts measuring its screen's time. */
public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivityLifecycleTracker owner;
    public final Activity activity;

    public ActivityLayoutListener(ActivityLifecycleTracker owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first means later layout passes never call back and restart the clock.
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ScreenInfo screen = this.owner.tracker.activeScreens.get(this.activity.toString());
        // A missing screen, or one already measuring, is left alone, so the first start time
        // stands.
        if (screen != null && !screen.measuring) {
            screen.startNanos = System.nanoTime();
            screen.measuring = true;
        }
    }
}
