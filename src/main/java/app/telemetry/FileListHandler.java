package app.telemetry;

import java.util.List;

/** Takes the paths of files found in the storage directory. */
public interface FileListHandler {
    void onFiles(List<String> paths);
}
