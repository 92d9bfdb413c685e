package app.telemetry;

import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * The block ids stored for each sender key (entries), kept in gzip index files: one per key, and
 * a main one (under senderName) that lists the keys. The prefix the callers pass names the list.
 */
public final class SenderIndexStore {
    public static final String INDEX_PREFIX = ".analytics.index.";
    public static Integer maxBlocks = 50;
    public final String senderName;
    public final Map<String, List<String>> entries = new LinkedHashMap<>();

    public SenderIndexStore(String senderName) {
        this.senderName = senderName;
    }

    public static String indexFileName(String key) {
        return INDEX_PREFIX + key;
    }

    /** The key's index file in the old format, the one whose name ends in "SenderIndex.info." and the key. */
    public static File oldIndexFile(String key) {
        File[] files = AppContextHolder.appContext.getFilesDir().listFiles((dir, name) -> name.endsWith("SenderIndex.info." + key));
        return files == null || files.length == 0 ? null : files[0];
    }

    /** An index in the old format (a count, then the ids), or null when there is none. */
    public List<String> readIndex(String key) {
        File file = oldIndexFile(key);
        if (file == null) {
            return null;
        }
        DataInputStream stream = null;
        try {
            stream = new DataInputStream(new FileInputStream(file));
            int count = stream.readUnsignedShort();
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ids.add(stream.readUTF());
            }
            return ids;
        } catch (Exception e) {
            Log.getStackTraceString(e);
            return null;
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }

    public static void deleteIndex(String key) {
        File file = oldIndexFile(key);
        if (file != null) {
            file.delete();
        }
    }

    public synchronized void writeIndex(String key, List<String> ids, String prefix) {
        List<Label> labels = new ArrayList<>();
        for (String id : ids) {
            labels.add(new Label(id));
        }
        GZIPOutputStream stream = null;
        try {
            stream = new GZIPOutputStream(new FileOutputStream(AppContextHolder.appContext.getFileStreamPath(indexFileName(key))));
            new ListSerializer(prefix, 1, new IndexLoader(this)).write(stream, labels);
            stream.finish();
        } catch (Exception e) {
            Log.getStackTraceString(e);
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }

    /** Writes the main index: the list of keys. */
    public synchronized void saveIndex() {
        writeIndex(this.senderName, new ArrayList<>(this.entries.keySet()), INDEX_PREFIX);
    }

    public synchronized List<String> getBlockIds(String key) {
        List<String> ids = this.entries.get(key);
        return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
    }

    /** Drops a block from the key's list and from storage, and saves the list. */
    public synchronized boolean removeBlock(String blockId, String key) {
        List<String> ids = this.entries.get(key);
        boolean removed = ids != null && ids.remove(blockId);
        DataBlock.storage(blockId).deleteFile();
        if (ids != null) {
            if (ids.isEmpty()) {
                this.entries.remove(key);
                saveIndex();
            }
            writeIndex(key, ids, INDEX_PREFIX);
        }
        return removed;
    }
}
