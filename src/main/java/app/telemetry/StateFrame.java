/*
 * Wraps a frame together with a numeric kind that getType maps to a FrameType; the constructors
 * fix the kind for time-zone (2), locale (0) and flush (5) frames, or take it explicitly.
 */
package app.telemetry;

public final class StateFrame extends BaseFrame {
    public final int kind;

    public StateFrame(TimeZoneFrame frame) {
        super(frame);
        this.kind = 2;
    }

    public static StateFrame create(int code, String label) {
        // Builds a FlushFrame with kind 5, so getType reports FLUSH_FRAME.
        return new StateFrame(new FlushFrame(code, label), 5);
    }

    @Override
    public final FrameType getType() {
        switch(this.kind) {
            case 0:
                return FrameType.LOCALE;
            case 1:
                return FrameType.NUM_ERRORS;
            case 2:
                return FrameType.TIMEZONE;
            case 3:
                return FrameType.APP_STATE;
            case 4:
                return FrameType.CONSENT;
            case 5:
                return FrameType.FLUSH_FRAME;
            case 6:
                return FrameType.LAUNCH_OPTIONS;
            case 7:
                return FrameType.NOTIFICATION;
            case 8:
                return FrameType.PREVIOUS_SUCCESSFUL_REPORT;
            // Kinds outside 0 to 8, e.g. 9 or -1, all report REPORTED_ID.
            default:
                return FrameType.REPORTED_ID;
        }
    }

    public StateFrame(LocaleFrame frame) {
        super(frame);
        this.kind = 0;
    }

    public StateFrame(Frame frame, int kind) {
        super(frame);
        this.kind = kind;
    }
}
