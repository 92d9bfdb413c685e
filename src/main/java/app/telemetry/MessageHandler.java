package app.telemetry;

/** A pipeline stage that takes a frame and says what became of it. */
public interface MessageHandler {
    FrameStatus handleFrame(BaseFrame baseFrame);
}
