/*
 * Wraps a StartupInfo so that it is sent as a frame of type APP_INFO.
 */
package app.telemetry;

/** The frame that carries StartupInfo. */
public final class StartupFrame extends BaseFrame {
    public StartupFrame(StartupInfo info) {
        super(info);
    }

    @Override
    public FrameType getType() {
        return FrameType.APP_INFO;
    }
}
