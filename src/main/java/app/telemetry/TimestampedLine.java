package app.telemetry;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.telemetry.StringHelper;

public final class TimestampedLine {
    /**
     * Locale.US keeps the digits fixed whatever the device locale is; Z prints the offset as,
     * e.g., -0800.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    public String message;
    public long timestampMillis;

    public TimestampedLine(String message, long timestampMillis) {
        this.message = message;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final String toString() {
        // The prefix is the formatted time followed by ": ". The shared format is not thread-safe,
        // so threads take turns with it.
        synchronized (DATE_FORMAT) {
            return StringHelper.format(new StringBuilder().append(DATE_FORMAT.format(timestampMillis)).append(": "), message, "\n");
        }
    }
}
