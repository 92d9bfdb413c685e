package http;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpClientMiddleware;
import com.koushikdutta.async.http.AsyncHttpRequest;

import java.util.Collection;

/**
 * Stand-in: the response that AsyncHttpClient builds for one request (an anonymous AsyncHttpResponseImpl there):
 * the client's middleware, the request (its log), the pending future and the data handed to the middleware
 * once the headers are in. A failure reported here completes the future with the error.
 */
public class ResponseHandler {
    public final Client client;
    public final AsyncHttpRequest log;
    public final PendingRequest request;
    public final AsyncHttpClientMiddleware.OnHeadersReceivedData headers;

    public ResponseHandler(AsyncHttpClient client, AsyncHttpRequest log, PendingRequest request,
            AsyncHttpClientMiddleware.OnHeadersReceivedData headers) {
        this.client = new Client(client);
        this.log = log;
        this.request = request;
        this.headers = headers;
    }

    public void report(Exception error) {
        log.loge("exception during response", error);
        request.setComplete(error);
    }

    @Override
    public String toString() {
        return headers.response == null ? "" : headers.response.headers().toPrefixString(
                headers.response.protocol() + " " + headers.response.code() + " " + headers.response.message());
    }

    /** The client's middleware list (a package-private field of AsyncHttpClient, read through getMiddleware). */
    public static final class Client {
        public final Collection<AsyncHttpClientMiddleware> listeners;

        Client(AsyncHttpClient client) {
            this.listeners = client.getMiddleware();
        }
    }
}
