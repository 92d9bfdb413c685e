/*
 * STAND-IN for the app's data server, which can't be had: a small static file server on loopback. It serves the
 * sample data of stubs/server/data (the pom puts it on the test class path under dataserver/data/), and in the JSON
 * files it writes its own address where "{{base}}" stands, so logos and stream URLs point back at it. Tests start it
 * with DataServer.start(0) (a free port) and point the app's setting, the system property arabictv.server, at
 * baseUrl(); `main` runs it alone: java dataserver.DataServer [port]. Not part of the app.
 */
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public final class DataServer implements AutoCloseable {
    private static final String ROOT = "/dataserver/data/";

    private final HttpServer server;
    private volatile CountDownLatch hold = new CountDownLatch(0);
    private final Set<String> served = ConcurrentHashMap.newKeySet();

    private DataServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving on 127.0.0.1:port (0 picks a free port). */
    public static DataServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        DataServer data = new DataServer(http);
        http.createContext("/", data::serve);
        http.setExecutor(null);
        http.start();
        return data;
    }

    /** The base URL the app's setting takes, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Requests wait from now on until release(), so a test can see what the app shows while it loads. */
    public void hold() {
        hold = new CountDownLatch(1);
    }

    public void release() {
        hold.countDown();
    }

    /** Whether the file at this path (e.g. "logo/news.png") has been served. */
    public boolean served(String path) {
        return served.contains(path);
    }

    @Override
    public void close() {
        release();
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            hold.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        InputStream in = path.contains("..") ? null : DataServer.class.getResourceAsStream(ROOT + path);
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body;
        try (InputStream stream = in) {
            body = stream.readAllBytes();
        }
        if (path.endsWith(".json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{{base}}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        }
        served.add(path);
        exchange.getResponseHeaders().set("Content-Type", contentType(path));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".json")) return "application/json; charset=utf-8";
        if (path.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (path.endsWith(".ts")) return "video/mp2t";
        if (path.endsWith(".png")) return "image/png";
        return "application/octet-stream";
    }

    public static void main(String[] args) throws IOException {
        DataServer data = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("data server stand-in at " + data.baseUrl());
    }
}
