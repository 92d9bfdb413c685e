package app.telemetry;

import android.os.Build;

/** Whether the running Android version is one the package supports. */
public abstract class PlatformCheck {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
