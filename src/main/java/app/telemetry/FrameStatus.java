package app.telemetry;

/** What a stage did with a frame: processed now, kept until the stage runs, or refused. */
public enum FrameStatus {
    QUEUED, DEFERRED, ERROR
}
