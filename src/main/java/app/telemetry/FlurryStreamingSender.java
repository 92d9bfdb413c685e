package app.telemetry;

import app.util.IoUtils;
import app.util.Prefs;

public final class FlurryStreamingSender extends ReportSender {
    public FlurryStreamingSender() {
        super("Analytics", "FlurryStreamingUpdateDataSender");
    }

    @Override public final String getSenderName() {
        return "https://data.flurry.com/aap.do";
    }

    /**
     * With settings enabled the error is reported at once; otherwise the code, delivery id and
     * response are stored, replacing the last ones saved.
     */
    @Override public final void onReportFailed(int httpStatusCode, String deliveryId, String response) {
        if (Analytics.getInstance().settings.enabled.get()) {
            IoUtils.reportHttpError(httpStatusCode, deliveryId, response, true);
        } else {
            Prefs.putInt("last_legacy_http_error_code", httpStatusCode);
            Prefs.putString("last_legacy_http_error_message", deliveryId);
            Prefs.putString("last_legacy_http_report_identifier", response);
        }
    }
}
