/*
 * On each activity start, measures used heap as total minus free memory and raises the shared peak
 * when the new figure is higher; the other callbacks do nothing.
 */
package app.telemetry;

import android.app.Activity;

/** Keeps the largest used heap seen as activities start, from the startup figure on. */
public final class MemoryStatsListener implements ActivityCallbacks {
    public final StartupMemoryStats stats;

    public MemoryStatsListener(StartupMemoryStats stats) {
        this.stats = stats;
    }

    @Override
    public void onStarted(Activity activity) {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        // Taking the max with usedHeap as well keeps the peak from falling below the startup
        // figure: with peak 0, usedHeap 40 MB and 30 MB now, it becomes 40 MB.
        stats.peakUsedHeap = Math.max(Math.max(stats.peakUsedHeap, stats.usedHeap), used);
    }

    @Override
    public void onResumed(Activity activity) {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onStopped(Activity activity) {
    }
}
