package app.telemetry;

import android.util.Log;

import app.telemetry.IoUtils;
import app.telemetry.Preferences;

public final class FlurryStreamingSender extends ReportSender {
    public FlurryStreamingSender() {
        super("Analytics", "FlurryStreamingUpdateDataSender");
    }

    /** The upload URL; the system property arabictv.analytics.url, when set, points it elsewhere. */
    @Override public final String getUploadUrl() {
        String url = System.getProperty("arabictv.analytics.url");
        if (url != null) {
            return url;
        }
        return "https://data.flurry.com/aap.do";
    }

    /**
     * With settings enabled the error is reported at once; otherwise the code, the response (as the
     * message) and the delivery id (as the report identifier) are stored, replacing the last ones
     * saved.
     */
    @Override public final void onReportFailed(int httpStatusCode, String deliveryId, String response) {
        if (Analytics.getInstance().settings.enabled.get()) {
            IoUtils.reportHttpError(httpStatusCode, response, deliveryId, true);
        } else {
            Preferences.putInt("last_legacy_http_error_code", httpStatusCode);
            Preferences.putString("last_legacy_http_error_message", response);
            Preferences.putString("last_legacy_http_report_identifier", deliveryId);
        }
    }

    @Override public final void logMessage(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
