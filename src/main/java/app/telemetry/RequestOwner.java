package app.telemetry;

/** Links an HttpRequest to the request that holds its body and reply. */
public final class RequestOwner {
    public final Object request;

    public RequestOwner(Object request) {
        this.request = request;
    }
}
