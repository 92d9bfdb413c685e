package app.telemetry;

import android.os.SystemClock;

/**
 * The memory figures taken when tracking starts (FilterDecision.startTracking): the baseline time, the used
 * heap and the used system memory, and the listener that then follows the activities, keeping the largest
 * used heap seen when one starts.
 */
public final class StartupMemoryStats {
    /** The time this class was loaded (elapsed realtime, ms), the baseline when the caller gives none. */
    public static final long defaultBaseline = SystemClock.elapsedRealtime();
    public static StartupMemoryStats instance;

    public long baseline;
    public long usedHeap;
    public long usedSystemMemory;
    public long peakUsedHeap;
    public MemoryStatsListener listener;

    public static synchronized StartupMemoryStats getInstance() {
        if (instance == null) {
            instance = new StartupMemoryStats();
        }
        return instance;
    }
}
