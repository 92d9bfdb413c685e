package app.telemetry;

/** One profile value of the given kind. */
public final class ProfileValue {
    public final int kind;
    public Object value;

    public ProfileValue(int kind) {
        this.kind = kind;
    }
}
