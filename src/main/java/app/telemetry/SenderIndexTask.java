/*
 * Stores one report payload as a data block file and records the block's id in the sender's index
 * under the key filePrefix + name + "_" + suffix. The index update holds the index store's lock,
 * so tasks sharing a sender append their ids one at a time.
 */
package app.telemetry;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class SenderIndexTask extends SafeRunnable {

    public final ReportSender sender;

    public final byte[] data;

    public final String name;

    public final String suffix;

    public SenderIndexTask(ReportSender sender, byte[] data, String name, String suffix) {
        this.sender = sender;
        this.data = data;
        this.name = name;
        this.suffix = suffix;
    }

    @Override
    public final void doRun() {
        ReportSender sender = this.sender;
        byte[] data = this.data;
        String name = this.name;
        String suffix = this.suffix;
        // With filePrefix "p", name "a" and suffix "b" the key is "pa_b".
        String key = sender.filePrefix + name + "_" + suffix;
        DataBlock block = new DataBlock(data);
        String blockId = block.id;
        DataBlock.storage(blockId).writeToFile(block);
        Objects.toString(AppContextHolder.appContext.getFileStreamPath(DataBlock.fileName(blockId)));
        SenderIndexStore index = sender.indexStore;
        synchronized (index) {
            "addBlockInfo".concat(String.valueOf(key));
            String id = block.id;
            List<String> ids = index.entries.get(key);
            boolean created;
            if (ids == null) {
                ids = new LinkedList<>();
                created = true;
            } else {
                created = false;
            }
            ids.add(id);
            // Drop the oldest block once the per-key limit is exceeded
            if (ids.size() > SenderIndexStore.maxBlocks.intValue()) {
                DataBlock.storage(ids.get(0)).deleteFile();
                ids.remove(0);
            }
            index.entries.put(key, ids);
            index.writeIndex(key, ids, ".YFlurrySenderIndex.info.");
            // saveIndex runs only when the key had no list yet; a new id under an existing key is
            // persisted by writeIndex alone.
            if (created) {
                index.saveIndex();
            }
        }
    }
}
