package app.telemetry;

/** A CCPA consent state: 1 deletion requested, 2 opted out, 3 opted in. */
public final class CcpaConsent {
    public final int state;

    public CcpaConsent(int state) {
        this.state = state;
    }
}
