package app.telemetry;

/** The line break of the error reports' stack traces. */
public abstract class LineSeparator {
    public static final String NEWLINE = "\n";
}
