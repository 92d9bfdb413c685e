/*
 * Watches a path through FileObserver and reacts when a file there is closed after writing. It
 * then looks for a file of the same name in the directory from StoragePaths, not in the watched
 * path. If that file exists, it is wrapped in a one-item list and submitted to the processor in a
 * DispatchTask. Other events, and events with no file name, are ignored.
 */
package app.telemetry;

import android.os.FileObserver;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.telemetry.StringHelper;
import app.telemetry.StoragePaths;
import app.telemetry.StringHelper;

public final class FileWatcher extends FileObserver {

    public String path;
    public FileProcessor listener;

    public FileWatcher(String path, FileProcessor listener) {
        super(path);
        this.path = path;
        this.listener = listener;
    }

    @Override
    public final void onEvent(int event, String filePath) {
        if (filePath == null) {
            return;
        }

        // The event is a bit mask, so CLOSE_WRITE is tested with a bitwise AND rather than
        // equality.
        if ((event & FileObserver.CLOSE_WRITE) != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(path).append("/").append(filePath).append(" is written and closed\n");

            // hand the written file to the processor if it exists in the storage directory
            FileProcessor processor = (FileProcessor) this.listener;
            // The cast fails unless the listener is a FileProcessor.
            Objects.requireNonNull(processor);
            String directory = StoragePaths.getDirectory();
            File file = new File(StringHelper.format(StringHelper.builder(directory), File.separator, filePath));
            if (file.exists()) {
                List list = Arrays.asList(new File[]{file});
                if (list != null && list.size() != 0) {
                    processor.submit(new DispatchTask(processor, list));
                }
            }
        }

    }
}
