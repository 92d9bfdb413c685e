/*
 * Sets the shared TimingStats.lastNanos whenever an activity starts, resumes, pauses or stops, so
 * the stats hold the time of the latest of these four callbacks.
 */
package app.telemetry;

import android.app.Activity;

/** Stamps each activity start, resume, pause and stop as the last event time. */
public final class TimingListener implements ActivityCallbacks {
    public final TimingStats timing;

    public TimingListener(TimingStats timing) {
        this.timing = timing;
    }

    @Override
    public void onStarted(Activity activity) {
        // nanoTime values only mean something as differences between two readings, never as clock
        // times.
        timing.lastNanos = System.nanoTime();
    }

    @Override
    public void onResumed(Activity activity) {
        timing.lastNanos = System.nanoTime();
    }

    @Override
    public void onPaused() {
        timing.lastNanos = System.nanoTime();
    }

    @Override
    public void onStopped(Activity activity) {
        timing.lastNanos = System.nanoTime();
    }
}
