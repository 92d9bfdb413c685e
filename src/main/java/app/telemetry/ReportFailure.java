/*
 * Queued when an upload is rejected; when it runs, it passes the status code, the block id and the
 * response body to the report's sender.
 */
package app.telemetry;

/** Tells the sender that an upload did not get 200. */
public final class ReportFailure extends SafeRunnable {
    public final ReportRecord report;
    public final int code;
    public final String body;

    public ReportFailure(ReportRecord report, int code, String body) {
        this.report = report;
        this.code = code;
        this.body = body;
    }

    @Override
    public void doRun() {
        ((ReportSender) this.report.sender).onReportFailed(this.code, (String) this.report.blockId, this.body);
    }
}
