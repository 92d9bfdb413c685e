package app.telemetry;

/** Feature bits; none is set unless a caller sets it. */
public abstract class Flags {
    public static int flags;

    public static boolean isSet(int mask) {
        return (flags & mask) == mask;
    }
}
