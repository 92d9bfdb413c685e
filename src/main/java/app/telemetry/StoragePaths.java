package app.telemetry;

import android.content.Context;

import java.io.File;

/** The package's storage directory under the app's files directory ("" before a context is set). */
public abstract class StoragePaths {
    public static String getDirectory() {
        Context context = AppContextHolder.appContext;
        if (context == null) {
            return "";
        }
        return new File(context.getFilesDir(), "analytics").getAbsolutePath();
    }
}
