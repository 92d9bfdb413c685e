package app.telemetry;

/** A notification provider's payload: the data and whether it is set. */
public final class ProviderPayload {
    public final Object data;
    public final boolean flag;

    public ProviderPayload(Object data, boolean flag) {
        this.data = data;
        this.flag = flag;
    }
}
