/*
 * A single runnable type carries many kinds of background work, chosen by the type tag that each
 * constructor sets along with a target and a payload. doRun switches on the tag and casts target
 * and payload back to the types that constructor accepted, so a tag only works with those types.
 * The work ranges from queuing frames into a pipeline and updating session or activity state to
 * invoking callbacks, starting a file watcher and fanning out to listeners. Several branches
 * submit further tasks instead of finishing all the work inline.
 */
package app.telemetry;

import android.location.Location;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import app.telemetry.StoragePaths;

public final class SendTask extends SafeRunnable {
    /**
     * Selects the branch in doRun. Each value from 0 to 13 is set by exactly one constructor.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public SendTask(FrameProcessor frameProcessor, BaseFrame frame) {
        super();
        this.type = 0;
        this.target = frameProcessor;
        this.payload = frame;
    }

    /**
     * Type 13 falls to the default branch of doRun, which hands this task to every listener of the
     * source.
     */
    public SendTask(ProviderSource source, Object data) {
        super();
        this.type = 13;
        this.target = source;
        this.payload = data;
    }

    public SendTask(EventHandler handler, SessionData sessionData) {
        super();
        this.type = 5;
        this.target = handler;
        this.payload = sessionData;
    }

    public SendTask(EventDispatcher dispatcher, SessionData sessionData) {
        super();
        this.type = 1;
        this.target = dispatcher;
        this.payload = sessionData;
    }

    public SendTask(EventDispatcher dispatcher, EventWithParams event) {
        super();
        this.type = 2;
        this.target = dispatcher;
        this.payload = event;
    }

    public SendTask(RequestQueue requestQueue, HttpRequest request) {
        super();
        this.type = 6;
        this.target = requestQueue;
        this.payload = request;
    }

    public SendTask(LocationProvider locationProvider, EventListener listener) {
        super();
        this.type = 3;
        this.target = locationProvider;
        this.payload = listener;
    }

    public SendTask(ProviderSource source, EventListener listener) {
        super();
        this.type = 12;
        this.target = source;
        this.payload = listener;
    }

    public SendTask(ForegroundTracker foregroundTracker, List callbacks) {
        super();
        this.type = 4;
        this.target = foregroundTracker;
        this.payload = callbacks;
    }

    public SendTask(BufferModuleRunner runner, BaseFrame frame) {
        super();
        this.type = 9;
        this.target = runner;
        this.payload = frame;
    }

    public SendTask(FrameHandler frameHandler, BaseFrame frame) {
        super();
        this.type = 10;
        this.target = frameHandler;
        this.payload = frame;
    }

    public SendTask(ReportSender sender, HttpRequest request) {
        super();
        this.type = 7;
        this.target = sender;
        this.payload = request;
    }

    public SendTask(BatchSender batchSender, List items) {
        super();
        this.type = 8;
        this.target = batchSender;
        this.payload = items;
    }

    public SendTask(FileProcessor processor, FileProcessor listener) {
        super();
        this.type = 11;
        this.target = processor;
        this.payload = listener;
    }

    @Override
    public final void doRun() {
        switch(this.type) {
            case 0: {
                // When the pipeline has not started and a current file exists, a fresh
                // frame-counter frame is queued first, so it lands ahead of the payload frame.
                if(!((Pipeline)((FrameProcessor)this.target).frameQueue).hasStarted() && ((FrameProcessor)this.target).hasFile("currentFile")) {
                    FrameQueue frameQueue = ((FrameProcessor)this.target).frameQueue;
                    ((Pipeline)frameQueue).enqueue(FrameSender.create(), null);
                }
                BaseFrame frame = (BaseFrame)this.payload;
                // A flush frame sets state 3 and goes through a Task (kind 0) with a callback. Other
                // frames are built and queued directly.
                if(frame.getType().equals(FrameType.FLUSH_FRAME)) {
                    ((FrameProcessor)this.target).state = 3;
                    frame.build();
                    Pipeline pipeline = (Pipeline)((FrameProcessor)this.target).frameQueue;
                    StageCallback flushCallback = new StageCallback(this);
                    pipeline.submit(new Task(pipeline, frame, flushCallback));
                }
                else {
                    frame.build();
                    ((Pipeline)((FrameProcessor)this.target).frameQueue).enqueue(frame, null);
                }
                return;
            }
            case 1: {
                SessionData sessionData = (SessionData)this.payload;
                // The data is stored on the session and the session is notified before the
                // follow-up task is built from its activity state and listener.
                Session updatedSession = (Session)((EventDispatcher)this.target).target;
                updatedSession.sessionData = sessionData;
                Session.notifySessionChanged(updatedSession);
                Session analyticsSession = (Session)((EventDispatcher)this.target).target;
                ActivityState activityState = analyticsSession.activityState;
                EventListener<SessionData> sessionListener = analyticsSession.listener;
                activityState.submit(new SendTask(activityState, sessionListener));
                return;
            }
            case 2: {
                // Only the first CREATED event fills activityName, read from the event's
                // "activity_name" param. Once the name is set, later events change nothing and
                // submit no follow-up.
                if(((ActivityState)((EventDispatcher)this.target).target).activityName == null && ((EventWithParams)this.payload).event.equals(Event.CREATED)) {
                    ((ActivityState)((EventDispatcher)this.target).target).activityName = ((EventWithParams)this.payload).params.getString("activity_name");
                    ActivityState.notifyActivityNameChanged((ActivityState)((EventDispatcher)this.target).target);
                    ActivityState activityState = (ActivityState)((EventDispatcher)this.target).target;
                    ActivityDispatcher dispatcher = activityState.dispatcher;
                    EventListener<EventWithParams> activityListener = activityState.listener;
                    dispatcher.submit(new SendTask(dispatcher, activityListener));
                }
                return;
            }
            case 3: {
                LocationProvider locationProvider = (LocationProvider)this.target;
                // A null last location leaves the cached one in place, so the listener gets the
                // previous value, or null if none was ever found.
                Location location = locationProvider.getLastLocation();
                if(location != null) {
                    ((LocationProvider)this.target).location = location;
                }
                LocationProvider provider = (LocationProvider)this.target;
                ((EventListener)this.payload).onEvent(new LocationEvent(provider.locationEnabled, provider.permissionGranted, provider.location));
                return;
            }
            case 4: {
                // Callbacks run in list order on the current thread, and null entries are skipped.
                for(Function0 callback : (List<Function0>)this.payload) {
                    if(callback != null) {
                        callback.invoke();
                    }
                }
                return;
            }
            case 5: {
                ((SessionPropertyProvider)((EventHandler)this.target).target).currentSession = (SessionData)this.payload;
                return;
            }
            case 6:
            case 7: {
                break;
            }
            case 8: {
                ((BatchSender)this.target).pendingItems.addAll(((List)this.payload));
                ((BatchSender)this.target).sendBatch();
                break;
            }
            case 9: {
                ((BufferModuleRunner)this.target).forwardToNext(((BaseFrame)this.payload));
                return;
            }
            case 10: {
                FrameHandler frameHandler = (FrameHandler)this.target;
                // The frame is recorded before processFrame sees it.
                FrameHandler.recordFrame(frameHandler, ((BaseFrame)this.payload));
                ((FrameHandler)this.target).processFrame(((BaseFrame)this.payload));
                return;
            }
            case 11: {
                // The watcher is stored on the processor before startWatching. It covers the
                // storage directory and reports to listener.
                FileProcessor listener = (FileProcessor)this.payload;
                ((FileProcessor)this.target).state = new FileWatcher(StoragePaths.getDirectory(), listener);
                ((FileProcessor)this.target).state.startWatching();
                return;
            }
            case 12: {
                ((ProviderSource)this.target).listeners.remove(((EventListener)this.payload));
                return;
            }
            default: {
                // Each registered listener gets its own DispatchTask wrapping this task, submitted
                // through the source rather than called directly.
                for(Iterator iterator = ((ProviderSource)this.target).listeners.iterator(); iterator.hasNext();) {
                    EventListener listener = (EventListener)iterator.next();
                    ((ProviderSource)this.target).submit(new DispatchTask(this, listener));
                }
                return;
            }
        }
    }
}
