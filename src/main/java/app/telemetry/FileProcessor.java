/*
 * Message queue that runs file-processing tasks on the data-processor executor, holding the file
 * list source and a watcher that starts out null.
 */
package app.telemetry;

public final class FileProcessor extends MessageQueue implements ProcessorCallbacks {
    public FileListHandler source;

    public FileWatcher state = null;

    public FileProcessor(FileListHandler source) {
        super("VNodeFileProcessor", ExecutorRegistry.getExecutorSpec(ExecutorType.DATA_PROCESSOR));
        this.source = source;
    }
}
