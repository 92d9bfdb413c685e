package app.telemetry;

/** The profile's flag bits. */
public final class ProfileFlags {
    public int flags;
}
