package app.telemetry;

/** The ids of the errors the SDK itself reports. */
public enum ErrorType {
    UNCAUGHT_EXCEPTION_ID("uncaught"), NATIVE_CRASH("native_crash");

    public final String id;

    ErrorType(String id) {
        this.id = id;
    }
}
