/*
 * Runs one HTTP exchange over HttpURLConnection. execute builds the connection from this object's
 * fields, writes a POST body, and reads a GET or POST response through the serializer and
 * deserializer of the owner's DataHttpRequest. It disconnects once the connection stage is
 * entered. reportResult is called afterwards and turns the code and response stored on that
 * DataHttpRequest into tasks queued on the report's ReportSender. Cancellation is checked between
 * stages, and isCancelled reads the flag under lock.
 */
package app.telemetry;

import android.util.Log;

import android.net.TrafficStats;
import android.net.Uri;
import android.text.TextUtils;

import app.telemetry.ReportRecord;
import app.telemetry.RequestOwner;
import app.telemetry.IoUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

public abstract class HttpRequest extends SafeRunnable {
    public int attempts;
    public HttpURLConnection connection;
    public boolean followRedirects = true;
    public boolean verifySsl = false;
    public String url;
    /**
     * Both timeouts are in milliseconds, as HttpURLConnection expects: 15 s to read and 10 s to
     * connect.
     */
    public int readTimeout = 15000;
    public int connectTimeout = 10000;
    public boolean closed;
    public RequestOwner owner;
    public final HeaderList<String, String> requestHeaders = new HeaderList<>(4);
    public final HeaderList<String, String> responseHeaders = new HeaderList<>(4);
    public long timestamp = -1L;
    /**
     * Stays -1 until the server answers, so a failure before the status line leaves it at -1.
     */
    public int responseCode = -1;
    public boolean cancelled;
    public final Object lock = new Object();
    public HttpMethod method;
    public RequestMetrics metricsRecorder = new RequestMetrics(this);

    public final void execute() throws Exception {
        // A request cancelled before it starts returns without opening a connection and without
        // reaching disconnect.
        if (this.cancelled) {
            return;
        }
        // Prefix a scheme when the address has none.
        String address = this.url;
        if (!TextUtils.isEmpty(address)) {
            Uri uri = Uri.parse(address);
            if (uri.getScheme() == null) {
                address = "http://" + address;
            }
        }
        this.url = address;
        URL url = new URL(this.url);
        try {
            this.connection = (HttpURLConnection) url.openConnection();
            this.connection.setConnectTimeout(this.connectTimeout);
            this.connection.setReadTimeout(this.readTimeout);
            this.connection.setRequestMethod(this.method.toString());
            this.connection.setInstanceFollowRedirects(this.followRedirects);
            // Only POST enables output, so only POST can send a body.
            this.connection.setDoOutput(HttpMethod.kPost.equals(this.method));
            this.connection.setDoInput(true);
            TrafficStats.setThreadStatsTag(1234);
            // addRequestProperty keeps repeated keys, so a header listed twice is sent with both
            // values.
            for (Map.Entry entry : (ArrayList<Map.Entry>) this.requestHeaders.entries()) {
                this.connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            if (!HttpMethod.kGet.equals(this.method) && !HttpMethod.kPost.equals(this.method)) {
                // setRequestProperty replaces any caller-supplied Accept-Encoding; the responses
                // of these methods are never read below.
                this.connection.setRequestProperty("Accept-Encoding", "");
            }
            if (this.cancelled) {
                return;
            }
            // The connection is opened early so SslHelper can inspect the HTTPS connection before
            // any body is written; plain HTTP skips the check.
            if (this.verifySsl && (this.connection instanceof HttpsURLConnection)) {
                this.connection.connect();
                SslHelper.verify((HttpsURLConnection) this.connection);
            }
            if (HttpMethod.kPost.equals(this.method)) {
                OutputStream outputStream = null;
                BufferedOutputStream bufferedOutputStream = null;
                try {
                    outputStream = this.connection.getOutputStream();
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                    // The body is written only with an owner, no cancellation, and both body and
                    // serializer set; otherwise a POST goes out with an empty body.
                    if (this.owner != null && !isCancelled()) {
                        DataHttpRequest request = (DataHttpRequest) this.owner.request;
                        if (request.body != null && request.serializer != null) {
                            request.serializer.write(bufferedOutputStream, request.body);
                        }
                    }
                } finally {
                    // The buffered stream is closed first so its buffered bytes reach the
                    // connection's stream before that stream is closed.
                    IoUtils.closeQuietly(bufferedOutputStream);
                    IoUtils.closeQuietly(outputStream);
                }
            }
            // getResponseCode sends the request if it has not gone yet and blocks until the status
            // line arrives.
            this.responseCode = this.connection.getResponseCode();
            this.metricsRecorder.record();
            for (Map.Entry<String, List<String>> entry : this.connection.getHeaderFields().entrySet()) {
                for (String value : entry.getValue()) {
                    // Each value becomes its own entry; HttpURLConnection lists the status line
                    // under a null key, so that entry is copied too.
                    this.responseHeaders.put(entry.getKey(), value);
                }
            }
            if (!HttpMethod.kGet.equals(this.method) && !HttpMethod.kPost.equals(this.method)) {
                return;
            }
            if (this.cancelled) {
                return;
            }
            InputStream inputStream = null;
            BufferedInputStream bufferedInputStream = null;
            try {
                // A 2xx body is read from the input stream, any other from the error stream, and
                // getErrorStream may return null.
                inputStream = this.responseCode >= 200 && this.responseCode < 300 ? this.connection.getInputStream() : this.connection.getErrorStream();
                bufferedInputStream = new BufferedInputStream(inputStream);
                if (this.owner != null && !isCancelled()) {
                    DataHttpRequest request = (DataHttpRequest) this.owner.request;
                    if (request.deserializer != null) {
                        // The parsed result is stored on the owner's request, where reportResult
                        // later reads it.
                        request.response = request.deserializer.read(bufferedInputStream);
                    }
                }
            } finally {
                IoUtils.closeQuietly(bufferedInputStream);
                IoUtils.closeQuietly(inputStream);
            }
        } catch (Exception e) {
            // An exception from connecting, writing or reading ends here, and execute returns
            // normally.
            e.getLocalizedMessage();
        } finally {
            // Runs on every path through the try, including the cancelled returns inside it.
            disconnect();
        }
    }

    /**
     * The response must be a String or null. Only 2xx codes skip queuing a ReportFailure.
     */
    public final void reportResult() {
        // Nothing is reported without an owner or after cancellation.
        if (this.owner == null || isCancelled()) {
            return;
        }
        DataHttpRequest request = (DataHttpRequest) this.owner.request;
        if (request.reportRecord == null || request.isCancelled()) {
            return;
        }
        ReportRecord report = request.reportRecord;
        Object response = request.response;
        Objects.requireNonNull(report);
        String body = (String) response;
        // The code comes from the owner's request, not from this object's responseCode.
        int code = request.responseCode;
        // A 400 both queues a failure and takes the delivered path below.
        if (code < 200 || code >= 300) {
            // For example, a 503 queues a ReportFailure here and then a DispatchTask for the block
            // below, while a 204 skips this and takes only the sent path.
            MessageQueue sender = (ReportSender) report.sender;
            sender.submit(new ReportFailure(report, code, body));
        }
        if ((code >= 200 && code < 300) || code == 400) {
            Log.println(Log.WARN, ((ReportSender) report.sender).name, "Analytics report sent to " + report.url);
            ReportSender.handleResponse(body);
            ReportSender reportSender = (ReportSender) report.sender;
            // StateChangeTask receives the code, block id and sender key, and scheduleSend then
            // runs on the sender.
            reportSender.submit(new StateChangeTask(reportSender, code, (String) report.blockId, (String) report.senderKey));
            ((ReportSender) report.sender).scheduleSend();
            return;
        }
        Log.println(Log.WARN, ((ReportSender) report.sender).name, "Analytics report sent with error " + report.url);
        ReportSender reportSender = (ReportSender) report.sender;
        String blockId = (String) report.blockId;
        reportSender.submit(new DispatchTask(reportSender, blockId));
    }

    public final boolean isCancelled() {
        boolean cancelled;
        // The flag is read under the same lock that guards writers taking it, so a cancel from
        // another thread is seen.
        synchronized (this.lock) {
            cancelled = this.cancelled;
        }
        return cancelled;
    }

    public final void disconnect() {
        // closed makes a second call a no-op.
        if (this.closed) {
            return;
        }
        this.closed = true;
        HttpURLConnection httpURLConnection = this.connection;
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }
}
