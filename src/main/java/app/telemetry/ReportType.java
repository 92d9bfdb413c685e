package app.telemetry;

/** Whether the report comes from an installed app or an instant app. */
public enum ReportType {
    AGENT_REPORT_TYPE_MAIN_DEVICE(0), AGENT_REPORT_TYPE_INSTANT_APP(1);

    public final int code;

    ReportType(int code) {
        this.code = code;
    }
}
