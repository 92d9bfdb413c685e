package app.telemetry;

/** The executors that ExecutorRegistry builds, one per type. */
public enum ExecutorType {
    CORE, PROVIDER, PUBLIC_API, DATA_PROCESSOR, CONFIG, REPORTS
}
