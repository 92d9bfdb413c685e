package app.telemetry;

import android.app.Activity;
import android.os.Bundle;

/**
 * Publishes the activity lifecycle events: as one of the tracked callbacks (FilterDecision kind
 * 0's list) it hands each start, resume, pause and stop on, and APP_BACKGROUND when the last
 * started activity stops for good (not for a configuration change).
 */
public final class ActivityDispatcher extends ProviderSource<EventWithParams> implements ActivityCallbacks {
    public int startedCount;

    public ActivityDispatcher() {
        super("ActivityDispatcher");
    }

    public void publish(Event event, Activity activity) {
        Bundle params = new Bundle();
        if (activity != null) {
            params.putString("activity_name", activity.getClass().getSimpleName());
        }
        submit(new SendTask(this, (Object) new EventWithParams(event, params)));
    }

    @Override
    public void onStarted(Activity activity) {
        startedCount++;
        publish(Event.STARTED, activity);
    }

    @Override
    public void onResumed(Activity activity) {
        publish(Event.RESUMED, activity);
    }

    @Override
    public void onPaused() {
        publish(Event.PAUSED, null);
    }

    @Override
    public void onStopped(Activity activity) {
        publish(Event.STOPPED, activity);
        if (--startedCount == 0 && !activity.isChangingConfigurations()) {
            publish(Event.APP_BACKGROUND, activity);
        }
    }
}
