package app.telemetry;

/**
 * What an upload reports back to: the sender, the server url, the block id and the sender key
 * (the index entry that lists the block).
 */
public final class ReportRecord {
    public Object sender;
    public Object url;
    public Object blockId;
    public Object senderKey;
    public int kind;

    public ReportRecord(Object sender, Object blockId, Object url, Object senderKey) {
        this.sender = sender;
        this.blockId = blockId;
        this.url = url;
        this.senderKey = senderKey;
    }

    public ReportRecord(int kind) {
        this.kind = kind;
    }
}
