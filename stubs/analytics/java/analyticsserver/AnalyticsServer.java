/*
 * STAND-IN for the analytics server that the telemetry library uploads its report blocks to, which can't be had: a
 * small loopback endpoint (the JDK's HttpServer). It takes each POST and answers 200 when the body comes as
 * application/octet-stream with the API-key header (a header named "...-Api-Key"), 400 otherwise, and keeps the
 * bodies that it accepted, in order, for the example and the tests to read. Tests start it with
 * AnalyticsServer.start(0) (a free port) and point the library's upload URL, the system property
 * arabictv.analytics.url, at url(). `main` runs it alone: java analyticsserver.AnalyticsServer [port]. Not part of
 * the app.
 */
package analyticsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AnalyticsServer implements AutoCloseable {
    private final HttpServer server;
    private final List<byte[]> received = new ArrayList<>();
    private final List<String> keys = new ArrayList<>();

    private AnalyticsServer(HttpServer server) {
        this.server = server;
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port). */
    public static AnalyticsServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AnalyticsServer analytics = new AnalyticsServer(http);
        http.createContext("/", analytics::take);
        http.setExecutor(null);
        http.start();
        return analytics;
    }

    /** The upload URL that the library's setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/aap.do";
    }

    /** The bodies accepted so far, oldest first. */
    public synchronized List<byte[]> received() {
        return new ArrayList<>(received);
    }

    /** The API key that came with each accepted body. */
    public synchronized List<String> keys() {
        return new ArrayList<>(keys);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void take(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String key = null;
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (header.getKey().toLowerCase().endsWith("-api-key") && !header.getValue().get(0).isEmpty()) {
                key = header.getValue().get(0);
            }
        }
        boolean ok = "POST".equals(exchange.getRequestMethod()) && key != null
                && "application/octet-stream".equals(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (ok) {
            synchronized (this) {
                received.add(body);
                keys.add(key);
            }
        }
        exchange.sendResponseHeaders(ok ? 200 : 400, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        AnalyticsServer analytics = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("analytics server stand-in at " + analytics.url());
    }
}
