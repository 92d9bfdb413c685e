package app.telemetry;

/** How bad an error is, as sent. */
public enum Severity {
    UNRECOVERABLE_CRASH(1), CAUGHT_EXCEPTION(2), RECOVERABLE_ERROR(3);

    public final int code;

    Severity(int code) {
        this.code = code;
    }
}
