package app.telemetry;

/** The app's last reported orientation. */
public abstract class OrientationTracker {
    public static volatile int orientation;

    public static void update(int value) {
        orientation = value;
    }
}
