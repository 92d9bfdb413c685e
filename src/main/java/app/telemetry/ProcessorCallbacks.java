package app.telemetry;

/** Marks the storage processor that the frame queue's restart (Task kind 1) feeds. */
public interface ProcessorCallbacks {
}
