package app.telemetry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/** Runs the upload requests, at most six at a time, and knows which sender each one belongs to. */
public final class RequestQueue {
    public static RequestQueue instance;
    public final Map<Object, DataHttpRequest> requestsByOwner = new HashMap<>();
    public final Map<DataHttpRequest, Object> ownersByRequest = new HashMap<>();
    public final ExecutorService executor = (ExecutorService) ExecutorRegistry.newPoolExecutor(6);

    public synchronized void finish(DataHttpRequest request) {
        Object owner = this.ownersByRequest.remove(request);
        if (owner != null && this.requestsByOwner.get(owner) == request) {
            this.requestsByOwner.remove(owner);
        }
    }
}
