/*
 * Reads a fresh snapshot of system memory from the activity service; startTracking treats totalMem
 * minus availMem as used system memory.
 */
package app.telemetry;

import android.app.ActivityManager;
import android.content.Context;

public abstract class MemoryInfoReader {
    public static ActivityManager.MemoryInfo readMemoryInfo(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(outInfo);
        return outInfo;
    }
}
