package app.telemetry;

import java.util.UUID;

/** One stored report block: its id and bytes; storage(id) is its file (FilterDecision kind 10). */
public final class DataBlock {
    public final String id;
    public final byte[] data;

    public DataBlock(byte[] data) {
        this.id = UUID.randomUUID().toString();
        this.data = data;
    }

    public static String fileName(String id) {
        return ".analytics.block." + id;
    }

    public static FilterDecision storage(String id) {
        return new FilterDecision(AppContextHolder.appContext.getFileStreamPath(fileName(id)), fileName(id), 1, new PayloadReader(1, 1));
    }
}
