package app.telemetry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The storage processor's source: keeps the paths of the files found in the storage directory. */
public final class StorageFiles implements FileListHandler {
    public final List<String> paths = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void onFiles(List<String> found) {
        for (String path : found) {
            if (!this.paths.contains(path)) {
                this.paths.add(path);
            }
        }
    }
}
