package app.telemetry;

/** How long a request took to get its status line. */
public final class RequestMetrics {
    public final HttpRequest request;
    public final long startNanos = System.nanoTime();
    public long responseMillis = -1L;

    public RequestMetrics(HttpRequest request) {
        this.request = request;
    }

    public void record() {
        this.responseMillis = (System.nanoTime() - this.startNanos) / 1000000L;
    }
}
