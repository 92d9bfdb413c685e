/*
 * Listener for activity pause, resume, start and stop, fanned out by ActivityLifecycleDispatcher.
 */
package app.telemetry;

import android.app.Activity;

public interface ActivityCallbacks {
    void onPaused();

    void onResumed(Activity activity);

    void onStarted(Activity activity);

    void onStopped(Activity activity);

}
