package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's state when a session starts: the memory taken when tracking started and the
 * largest used heap since, the time since tracking started and since the last activity event,
 * the permissions the package reads, and whether the app runs as an instant app.
 */
public final class DeviceFrame extends Frame {
    public final boolean instantApp;

    public DeviceFrame(boolean instantApp) {
        super(0, null);
        this.instantApp = instantApp;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        StartupMemoryStats memory = StartupMemoryStats.getInstance();
        TimingStats timing = TimingStats.getInstance();
        long now = System.nanoTime();
        json.put("fl.memory.used.heap", memory.usedHeap);
        json.put("fl.memory.peak.used.heap", memory.peakUsedHeap);
        json.put("fl.memory.used.system", memory.usedSystemMemory);
        json.put("fl.tracking.elapsed.ms", (now - timing.startNanos) / 1000000L);
        json.put("fl.last.activity.event.elapsed.ms", (now - timing.lastNanos) / 1000000L);
        json.put("fl.permission.network.state", PermissionCache.hasNetworkStatePermission());
        json.put("fl.permission.fine.location", PermissionCache.hasFineLocationPermission());
        json.put("fl.instant.app", this.instantApp);
        return json;
    }
}
