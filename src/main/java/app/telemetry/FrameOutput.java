package app.telemetry;

/** The output slot: the handler that takes frames directly, and the stream's callback. */
public final class FrameOutput {
    public FrameHandler handler;
    public Object callback;

    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
