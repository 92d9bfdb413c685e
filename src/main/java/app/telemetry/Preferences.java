/*
 * Reaches the private "analytics.preferences" file through the application context that
 * AppContextHolder holds. Each accessor looks the file up again, so calls made before a context is
 * set return the default or do nothing.
 */
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;

/** The package's own preferences file; without a context, reads give the default and writes are dropped. */
public abstract class Preferences {
    public static SharedPreferences get() {
        Context context = AppContextHolder.appContext;
        return context == null ? null : context.getSharedPreferences("analytics.preferences", Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defaultValue) {
        SharedPreferences preferences = get();
        return preferences == null ? defaultValue : preferences.getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        SharedPreferences preferences = get();
        if (preferences != null) {
            // apply changes the in-memory values at once and writes them to disk in the
            // background. Each put commits its own editor, so separate calls are not grouped into
            // one write.
            preferences.edit().putLong(key, value).apply();
        }
    }

    public static void putInt(String key, int value) {
        SharedPreferences preferences = get();
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
        }
    }

    public static void putString(String key, String value) {
        SharedPreferences preferences = get();
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
