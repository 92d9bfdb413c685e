package app.telemetry;

import android.util.Log;

/** A queue that sends stored report blocks; its subclass names the server and logs. */
public abstract class BaseSender extends MessageQueue {
    public BaseSender(String name, ExecutorQueue executor) {
        super(name, executor);
    }

    /** The server's answer to a delivered report. */
    public static void handleResponse(String body) {
        Log.println(Log.DEBUG, "ReportSender", "response: " + body);
    }

    /** An upload that did not get 200: the status, the block's id and the server's answer. */
    public void onReportFailed(int httpStatusCode, String deliveryId, String response) {
    }
}
