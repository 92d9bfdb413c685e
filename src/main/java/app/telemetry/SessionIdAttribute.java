/*
 * Frame of type SESSION_ID whose payload, built by create, is a SessionInfoEvent of session id,
 * start time, elapsed time and status.
 */
package app.telemetry;

public final class SessionIdAttribute extends BaseFrame {
    public SessionIdAttribute(Frame frame) {
        super(frame);
    }

    public static SessionIdAttribute create(long sessionId, long startTime, long elapsedTime, int status) {
        return new SessionIdAttribute(new SessionInfoEvent(sessionId, startTime, elapsedTime, status));
    }

    @Override
    public final FrameType getType() {
        return FrameType.SESSION_ID;
    }
}
