package http;

import com.koushikdutta.async.future.Cancellable;
import com.koushikdutta.async.future.SimpleFuture;
import com.koushikdutta.async.http.AsyncHttpResponse;

/**
 * Stand-in: AsyncHttpClient's future for one response (a package-private class there): a SimpleFuture that
 * also keeps the request's timeout task and the handle that cancels it.
 */
public class PendingRequest extends SimpleFuture<AsyncHttpResponse> {
    public Runnable timeoutRunnable;
    public Cancellable timeoutCancellable;
}
