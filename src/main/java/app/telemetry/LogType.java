package app.telemetry;

/** Whether an error carries a log (its stack trace). */
public enum LogType {
    NO_LOG(0), ANDROID_LOG_ATTACHED(1);

    public final int code;

    LogType(int code) {
        this.code = code;
    }
}
