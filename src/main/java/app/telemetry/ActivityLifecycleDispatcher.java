/*
 * Forwards Android activity lifecycle callbacks to each ActivityCallbacks in the owner's secondary
 * list, in that list's iteration order. Only pause, resume, start and stop are forwarded; create,
 * destroy and instance-state saving do nothing. The owner's list is read again on every callback,
 * so listeners added to it later are reached as well.
 */
package app.telemetry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public final FilterDecision owner;

    public ActivityLifecycleDispatcher(FilterDecision owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Dereferences the activity first, so a null activity throws before any listener is
        // called.
        activity.toString();
        // The unchecked cast relies on secondary holding only ActivityCallbacks; any other element
        // throws ClassCastException when the loop reaches it.
        for (ActivityCallbacks callback : (List<ActivityCallbacks>) owner.secondary) {
            // Pause is the only forwarded event that gives listeners no activity.
            callback.onPaused();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.toString();
        for (ActivityCallbacks callback : (List<ActivityCallbacks>) owner.secondary) {
            callback.onResumed(activity);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.toString();
        for (ActivityCallbacks activityCallbacks : (List<ActivityCallbacks>) owner.secondary) {
            activityCallbacks.onStarted(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.toString();
        for (ActivityCallbacks activityCallbacks : (List<ActivityCallbacks>) owner.secondary) {
            activityCallbacks.onStopped(activity);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
