/*
 * Runs one of five background jobs, chosen by the constructor that built it. Each constructor
 * stores a fixed type code and its argument as the target, and doRun switches on that code and
 * casts the target back. The jobs refresh an id provider, detect and publish instant-app status,
 * snapshot and send network state, upload stored data blocks, or advance a pipeline stage. The
 * upload job reads the shared network state from the service registry and passes its requests to a
 * single lazily created request queue.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.instantapps.InstantApps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.telemetry.ReportRecord;

public final class BackgroundTask extends SafeRunnable {
    /**
     * Selects the branch in doRun, from 0 to 4. It must match the runtime type of target, or the
     * casts in doRun throw ClassCastException.
     */
    public final int taskType;
    public final Object target;

    public BackgroundTask(IdProvider idProvider) {
        this.taskType = 0;
        this.target = idProvider;
    }

    public BackgroundTask(InstantAppProvider instantAppProvider) {
        this.taskType = 1;
        this.target = instantAppProvider;
    }

    public BackgroundTask(NetworkProvider networkProvider) {
        this.taskType = 2;
        this.target = networkProvider;
    }

    public BackgroundTask(ReportSender reportSender) {
        this.taskType = 3;
        this.target = reportSender;
    }

    public BackgroundTask(StageCallback owner) {
        this.taskType = 4;
        this.target = owner;
    }

    /**
     * Sets the provider's instant-app flag when the Instant Apps library is present, then
     * publishes the provider. With no application context it returns before publishing anything.
     */
    private void checkInstantApp() {
        Context context = AppContextHolder.appContext;
        if (context == null) {
            return;
        }

        try {
            // Probes for the library first. If the library is absent, ClassNotFoundException skips
            // the isInstantApp call, so the flag keeps its prior value, but publish still runs
            // below.
            Class.forName("com.google.android.instantapps.InstantApps");
            boolean instantApp = InstantApps.isInstantApp(context);
            InstantAppProvider provider = (InstantAppProvider) this.target;
            provider.isInstantApp = instantApp;
            String.valueOf(provider.isInstantApp);
        } catch (ClassNotFoundException e) {
            // Instant Apps library is not on the classpath
        }

        InstantAppProvider.publish((InstantAppProvider) this.target);
    }

    @Override
    public final void doRun() {
        switch (this.taskType) {
            case 0: {
                ErrorReporter.getInstance();
                Collections.emptyMap();
                ((IdProvider) this.target).refresh();
                return;
            }

            case 1: {
                this.checkInstantApp();
                return;
            }

            case 2: {
                NetworkProvider networkProvider = (NetworkProvider) this.target;
                int count = NetworkProvider.pendingCount;
                // State is read before mode, and both are read before the snapshot is built, so
                // the snapshot that is sent carries the values just read.
                networkProvider.state = networkProvider.readState();
                NetworkProvider refreshed = (NetworkProvider) this.target;
                refreshed.mode = refreshed.readMode();
                NetworkProvider source = (NetworkProvider) this.target;
                StateSnapshot snapshot = new StateSnapshot(source.mode, source.state, source.operatorName, source.networkCode, source.simCode, source.carrierName, source.simName, source.networkType, source.signalDbm);
                source.submit(new SendTask(source, snapshot));
                return;
            }

            case 3: {
                ReportSender sender = (ReportSender) this.target;
                Objects.requireNonNull(sender);

                // Nothing is sent while the device is offline.
                if (!ServiceRegistry.getInstance().networkProvider.state) {
                    return;
                }

                SenderIndexStore indexStore = sender.indexStore;
                Objects.requireNonNull(indexStore);
                // Iterates a copy of the key set taken at this moment, so keys added during the
                // run wait for a later run.
                ArrayList<String> senderKeys = new ArrayList(indexStore.entries.keySet());

                if (senderKeys.isEmpty()) {
                    return;
                }

                Iterator<String> keyIterator = senderKeys.iterator();
                do {
                    if (!keyIterator.hasNext()) {
                        return;
                    }
                    String senderKey = keyIterator.next();
                    
                    // Caps the blocks in flight: a key is processed only while at most 5 block ids
                    // are tracked. Because the check comes before the add, the set can reach 6.
                    // For example, with 5 tracked, one more block is added, making 6, and the next
                    // check ends the job.
                    if (!(sender.sendingBlockIds.size() <= 5)) {
                        return;
                    }

                    List<String> blockIds = sender.indexStore.getBlockIds(senderKey);
                    blockIds.size();
                    Iterator<String> blockIterator = blockIds.iterator();

                    while (blockIterator.hasNext()) {
                        String blockId = blockIterator.next();
                        
                        // Blocks already tracked in sendingBlockIds are not queued again.
                        if (sender.sendingBlockIds.contains(blockId)) {
                            continue;
                        }

                        if (!(sender.sendingBlockIds.size() <= 5)) {
                            break;
                        }

                        // A block whose file cannot be read, or that holds no bytes, is removed
                        // from the index under this key so later runs do not try it again.
                        DataBlock block = (DataBlock) DataBlock.storage(blockId).readFromFile();
                        if (block == null) {
                            sender.indexStore.removeBlock(blockId, senderKey);
                            continue;
                        }

                        byte[] data = block.data;
                        if (data == null || data.length == 0) {
                            sender.indexStore.removeBlock(blockId, senderKey);
                            continue;
                        }
                        
                        "Reading block info ".concat(String.valueOf(blockId));
                        // Recorded before the request is built, so the contains and size checks
                        // above count this block as in flight.
                        sender.sendingBlockIds.add(blockId);
                        String uploadUrl = sender.getUploadUrl();
                        DataHttpRequest request = new DataHttpRequest();
                        request.url = uploadUrl;
                        // A POST of the raw block bytes with a read timeout of 100000 and the API
                        // key in a header; the body is not compressed.
                        request.readTimeout = 100000;
                        request.method = HttpMethod.kPost;
                        request.requestHeaders.put("Content-Type", "application/octet-stream");
                        TaggedHolder keyHolder = TaggedHolder.getInstance();
                        String apiKey = keyHolder.getApiKey();
                        request.requestHeaders.put("X-Flurry-Api-Key", apiKey);
                        request.serializer = new BytesCodec(25);
                        request.deserializer = new TextCodec(4);
                        request.body = data;
                        ConfigProvider config = ServiceRegistry.getInstance().config;
                        request.compressed = false;
                        // Ties the request back to its sender, block id, URL and sender key.
                        request.reportRecord = new ReportRecord(sender, blockId, uploadUrl, senderKey);
                        
                        RequestQueue queue;
                        // Creates the shared queue on first use. The class lock stops racing
                        // threads from each creating their own queue.
                        synchronized (RequestQueue.class) {
                            if (RequestQueue.instance == null) {
                                RequestQueue.instance = new RequestQueue();
                            }
                            queue = RequestQueue.instance;
                        }
                        
                        // The request is entered in both owner maps before the executor receives
                        // it.
                        synchronized (queue) {
                            synchronized (queue) {
                                queue.requestsByOwner.put(sender, request);
                                queue.ownersByRequest.put(request, sender);
                            }
                            queue.executor.submit(request);
                        }
                    }
                } while(true);
            }

            // Reached for type code 4, set by the StageCallback constructor. It drains the stage's
            // pending work, sets the stage state to 4, then submits a resume task that holds this
            // task.
            default: {
                ((PipelineStage) ((StageCallback) this.target).stage).drainPending();
                ((PipelineStage) ((StageCallback) this.target).stage).state = 4;
                ((PipelineStage) ((StageCallback) this.target).stage).submit(new StageResumeTask(this));
                return;
            }
        }
    }
}
