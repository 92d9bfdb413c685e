package app.telemetry;

/**
 * What an upload reports back to: the sender (logger), the server url (apiKey), the block id
 * (settings) and the sender key (sessionId).
 */
public final class ReportRecord {
    public Object logger;
    public Object apiKey;
    public Object settings;
    public Object sessionId;
    public int kind;

    public ReportRecord(Object sender, Object blockId, Object url, Object senderKey) {
        this.logger = sender;
        this.settings = blockId;
        this.apiKey = url;
        this.sessionId = senderKey;
    }

    public ReportRecord(int kind) {
        this.kind = kind;
    }
}
