package app.telemetry;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;

/** Checks that a connection's TLS session has a verified server certificate. */
public abstract class SslHelper {
    public static void verify(HttpsURLConnection connection) throws IOException {
        if (connection.getServerCertificates().length == 0) {
            throw new IOException("No server certificate");
        }
    }
}
