/*
 * A SafeRunnable whose kind, fixed by the constructor used, decides what doRun does with three
 * general slots. Kind 0 runs one frame through a Pipeline under its lock, then notifies an
 * optional callback. Kind 1 performs analytics startup: it resets the frame queue's buffers,
 * schedules processing of the storage directory's files, then loads and initializes modules. Kinds
 * 2 and 3 deliver a stored payload to a single listener.
 */
package app.telemetry;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.telemetry.StoragePaths;
import app.telemetry.ValueHolder;

public final class Task extends SafeRunnable {
    /**
     * 0 means pipeline frame, 1 startup, 2 provider payload and 3 state snapshot; each value is
     * set only by its matching constructor.
     */
    public final int kind;

    /**
     * Its meaning depends on kind: the pipeline, the analytics instance, the provider or the
     * lifecycle tracker.
     */
    public final Object target;

    public final Object payload;

    public final Object extra;

    public Task(Pipeline pipeline, BaseFrame baseFrame, StageCallback callback) {
        this.kind = 0;
        this.target = pipeline;
        this.payload = baseFrame;
        this.extra = callback;
    }

    public Task(LifecycleTracker target, EventListener listener, StateSnapshot stateSnapshot) {
        this.kind = 3;
        this.target = target;
        this.payload = listener;
        this.extra = stateSnapshot;
    }

    public Task(NotificationProvider provider, EventListener listener, ProviderPayload providerPayload) {
        this.kind = 2;
        this.target = provider;
        this.payload = listener;
        this.extra = providerPayload;
    }

    public Task( Analytics analytics , Context context , List list ) {
        this.kind = 1;
        this.target = analytics;
        this.payload = context;
        this.extra = list;
    }

    @Override
    public final void doRun() throws AnalyticsException {
        switch (this.kind) {
            case 0:
                ((Pipeline) this.target).lock.lock();
                try {
                    Pipeline.runFrame((Pipeline) this.target, (BaseFrame) this.payload);
                    // The callback runs while the pipeline lock is still held. The finally unlocks
                    // even if runFrame or the callback throws.
                    StageCallback callback = (StageCallback) this.extra;
                    if (callback != null) {
                        callback.onComplete();
                    }
                    return;
                } finally {
                    ((Pipeline) this.target).lock.unlock();
                }
            case 1:
                {
                    // Resets both queue buffers and clears the output callback before any files
                    // are scanned.
                    FrameQueue frameQueue = FrameQueue.getInstance();
                    QueueHolder queues = frameQueue.queues;
                    queues.bufferQueue.reset();
                    queues.payloadQueue.reset();
                    ((FrameOutput) ((ValueHolder) frameQueue.output.value).value).setCallback(null);

                    File[] files = null;

                    FileProcessor fileProcessor = frameQueue.fileProcessor;

                    // listFiles returns null when the path is not a readable directory; in that
                    // case no DispatchTask is submitted.
                    files = new File( StoragePaths.getDirectory() ).listFiles( );
                    if ( files != null )
                    {
                        for ( int i = 0 ; i < files.length ; i ++ ) {
                            if (files[ i ].isFile()) {
                                files[ i ].getName();
                            }
                            else if (files[ i ].isDirectory()) {
                                files[ i ].getName();
                            }
                        }
                    }
                    System.out.println();

                    File[] array = files;
                    int length = array != null ? array.length : 0;
                    List list = array != null ? Arrays.asList( array ) : null;

                    // The file processor must already exist; a null one throws here, before any
                    // task is submitted.
                    Objects.requireNonNull(fileProcessor);
                    if (list != null) {
                        if (list.size() != 0) {
                            fileProcessor.submit(new DispatchTask(fileProcessor, list));
                        }
                    }
                    // The SendTask is enqueued after any DispatchTask on the same processor,
                    // whatever the file count.
                    fileProcessor.submit(new SendTask(fileProcessor, fileProcessor));

                    // The bridge module is tried at most once per process. The flag is set under
                    // the ModuleLoader class lock whether or not the class was found.
                    synchronized (ModuleLoader.class) {
                        if (!ModuleLoader.bridgeLoaded) {
                            try {
                                ModuleLoader.registerModule(Class.forName("com.flurry.android.bridge.FlurryBridgeModule"));
                            } catch (NoClassDefFoundError | ClassNotFoundException e) {
                                // bridge module not present
                            }
                            ModuleLoader.bridgeLoaded = true;
                        }
                    }
                    Context context = (Context) this.payload;
                    ArrayList registrations;
                    // Registrations are copied under their own lock, so the initialization below
                    // runs without holding it.
                    synchronized (ModuleLoader.registrations) {
                        registrations = new ArrayList(ModuleLoader.registrations.values());
                        List<Initializer> pending = ModuleLoader.pending;
                    }

                    for (ProviderDescriptor registration : (ArrayList<ProviderDescriptor>) registrations) {
                        "registration ".concat(String.valueOf(registration));

                        try {
                            Initializer initializer = null;
                            // Each registration with a provider class gets a fresh instance,
                            // initialized with the context and recorded in initialized.
                            // Registrations without a class are skipped, and one failure is caught
                            // so the rest still run.
                            if ((registration.providerClass != null)) {
                                initializer = (Initializer) registration.providerClass.newInstance();
                                initializer.initialize(context);
                                ModuleLoader.initialized.put(registration.providerClass, initializer);
                            }
                        } catch (Exception e) {
                            Objects.toString(registration.providerClass);
                            Log.getStackTraceString(e);
                        }
                    }
                    List initializers = (List) this.extra;
                    // The initializers passed in are added only by the first startup task; later
                    // tasks ignore their list.
                    synchronized (ModuleLoader.class) {
                        if (!ModuleLoader.modulesInitialized) {
                            if (initializers != null) {
                                Iterator it = initializers.iterator();
                                while (it.hasNext()) {
                                    ModuleLoader.addInitializer((Initializer) it.next());
                                }
                            }
                            ModuleLoader.modulesInitialized = true;
                        }
                    }
                    // initializeAll runs on every startup task, under the same class lock.
                    synchronized (ModuleLoader.class) {
                        ModuleLoader.initializeAll(context);
                    }
                    return;
                }
            // Kinds 2 and 3 just hand the stored payload to the one stored listener.
            case 2:
                ((EventListener) this.payload).onEvent((ProviderPayload) this.extra);
                return;
            default:
                ((EventListener) this.payload).onEvent((StateSnapshot) this.extra);
                return;
        }
    }

}
