package app.telemetry;

import android.os.Build;
import android.os.Looper;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/** Stream and text helpers shared by the package. */
public abstract class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /** A name or key as it is stored: trimmed, and "" for null. */
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    /** The device figures that go with an error report. */
    public static Map<String, String> snapshotParameters() {
        Map<String, String> map = new HashMap<>();
        map.put("device.model", Build.MODEL);
        map.put("os.version", Build.VERSION.RELEASE);
        return map;
    }

    /** File work belongs off the main thread; a call on it is logged. */
    public static void checkThread() {
        if (Looper.getMainLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            Log.w("IoUtils", "storage access on the main thread");
        }
    }

    public static void reportHttpError(int code, String message, String reportId, boolean now) {
        Log.println(Log.ERROR, "HttpError", code + " " + message + " " + reportId);
    }
}
