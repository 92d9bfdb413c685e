/*
 * Runs one of many small background jobs, chosen by a type code that the constructor fixes. Each
 * constructor stores a type, an owner object and a payload, and doRun casts both back according to
 * that type. The jobs cover session updates, locale and time zone lookups for listeners, replaying
 * cached frames, pairing timed analytics events and passing frames through filters, collecting
 * network and signal data, writing or handling frames under a lock, reporting existing files and
 * registering listeners. Because owner and payload are untyped, each branch relies on the
 * constructor that produced its type; any other pairing fails with a ClassCastException.
 */
package app.telemetry;

import android.os.Build;
import android.os.SystemClock;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.telemetry.StageCallback;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import app.telemetry.ThrowHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.telemetry.IoUtils;

public final class DispatchTask extends SafeRunnable {
    /**
     * Object whose state the job reads or changes; its real class depends on type.
     */
    public final Object owner;
    /**
     * Argument handed to the owner or to a listener, cast in doRun according to type.
     */
    public final Object payload;
    /**
     * Branch selector for doRun, set once by each constructor, so every constructor leads to
     * exactly one branch.
     */
    public final int type;

    /**
     * Built by EventDispatcher for session state changes; the owner's target is the
     * SessionPropertyProvider that receives the resulting update.
     */
    public DispatchTask(EventDispatcher dispatcher, SessionStateEvent sessionStateEvent) {
        this.type = 4;
        this.owner = dispatcher;
        this.payload = sessionStateEvent;
    }

    /**
     * Type 2 delivers the current locale to the listener; the marker overload delivers the time
     * zone ID instead.
     */
    public DispatchTask(LocaleProvider provider, EventListener listener) {
        this.type = 2;
        this.owner = provider;
        this.payload = listener;
    }

    // The marker argument only selects the time zone variant.
    public DispatchTask(LocaleProvider provider, EventListener listener, DefaultConstructorMarker marker) {
        this.type = 5;
        this.owner = provider;
        this.payload = listener;
    }

    public DispatchTask(FileProcessor processor, List list) {
        this.type = 11;
        this.owner = processor;
        this.payload = list;
    }

    public DispatchTask(FrameHandler frameHandler, BaseFrame baseFrame) {
        this.type = 10;
        this.owner = frameHandler;
        this.payload = baseFrame;
    }

    public DispatchTask(RequestQueue requestQueue, HttpRequest httpRequest) {
        this.type = 6;
        this.owner = requestQueue;
        this.payload = httpRequest;
    }

    public DispatchTask(FrameQueue frameQueue, BaseFrame baseFrame) {
        this.type = 8;
        this.owner = frameQueue;
        this.payload = baseFrame;
    }

    public DispatchTask(FrameRouter frameRouter, BaseFrame baseFrame) {
        this.type = 1;
        this.owner = frameRouter;
        this.payload = baseFrame;
    }

    public DispatchTask(FrameWriter frameWriter, BaseFrame baseFrame) {
        this.type = 9;
        this.owner = frameWriter;
        this.payload = baseFrame;
    }

    public DispatchTask(ReportSender sender, String blockId) {
        this.type = 0;
        this.owner = sender;
        this.payload = blockId;
    }

    /**
     * Type 13 is handled by the default branch, which hands the SendTask's payload to the
     * listener.
     */
    public DispatchTask(SendTask sendTask, EventListener listener) {
        this.type = 13;
        this.owner = sendTask;
        this.payload = listener;
    }

    public DispatchTask(NetworkProvider networkProvider, SignalStrength signal) {
        this.type = 3;
        this.owner = networkProvider;
        this.payload = signal;
    }

    public DispatchTask(ProviderSource source, EventListener listener) {
        this.type = 12;
        this.owner = source;
        this.payload = listener;
    }

    @Override
    public final void doRun() {
        // Each branch returns or throws after its job, so the switch never falls through.
        switch (this.type) {
            case 0: {
                // This path always reports a failure, never a completion, and then drops the block id
                // from sendingBlockIds.
                StageCallback callback = ((ReportSender) this.owner).callback;
                // The callback is optional; without one, only the block id is removed.
                if (callback != null) {
                    callback.onFailure();
                }
                if (!((ReportSender) this.owner).sendingBlockIds.remove(this.payload)) {
                    String ownerName = ((ReportSender) this.owner).name;
                    String blockId = (String) this.payload;
                }
                return;
            }
            case 1: {
                ((FrameRouter) this.owner).route((BaseFrame) this.payload);
                // The payload is routed first and then remembered: frameByType keeps only the
                // latest frame per type and pendingFrames accumulates every frame, but only for
                // types already present as keys, so unregistered types are routed and forgotten.
                FrameRouter frameRouter = (FrameRouter) this.owner;
                BaseFrame baseFrame = (BaseFrame) this.payload;
                FrameType frameType = baseFrame.getType();
                List list = new ArrayList();
                if (frameRouter.frameByType.containsKey(frameType)) {
                    frameRouter.frameByType.put(frameType, baseFrame);
                }
                if (frameRouter.pendingFrames.containsKey(frameType)) {
                    // A key mapped to null gets a fresh list, which is then stored under that key.
                    if (frameRouter.pendingFrames.get(frameType) != null) {
                        list = (List) frameRouter.pendingFrames.get(frameType);
                    }
                    list.add(baseFrame);
                    frameRouter.pendingFrames.put(frameType, list);
                }
                // A FLUSH_FRAME is routed before the replay, then each cached latest frame and
                // each accumulated frame is routed again in map order; e.g. cached A and pending
                // [B, C] give route(flush), route(A), route(B), route(C).
                if (FrameType.FLUSH_FRAME.equals(((BaseFrame) this.payload).getType())) {
                    for (Map.Entry entry : ((FrameRouter) this.owner).frameByType.entrySet()) {
                        BaseFrame value = ((BaseFrame) entry.getValue());
                        if (value != null) {
                            ((FrameRouter) this.owner).route(value);
                        }
                    }
                    for (Map.Entry listEntry : ((FrameRouter) this.owner).pendingFrames.entrySet()) {
                        List frames = (List) listEntry.getValue();
                        if (frames != null && frames.size() != 0) {
                            for (int i = 0; i < frames.size(); i++) {
                                ((FrameRouter) this.owner).route((BaseFrame) frames.get(i));
                            }
                        }
                    }
                }
                return;
            }
            case 2:
                ((EventListener) this.payload).onEvent(LocaleProvider.currentLocale());
                return;

            case 3: {
                // Reads operator and SIM names and codes, the carrier id name, the network type
                // and the signal dBm, compares them with the provider's stored copy, and
                // overwrites the copy only when at least one value differs.
                NetworkProvider networkProvider = (NetworkProvider) this.owner;
                SignalStrength signalStrength = (SignalStrength) this.payload;
                TelephonyManager telephonyManager = (TelephonyManager) AppContextHolder.appContext.getSystemService("phone");
                String networkOperatorName = telephonyManager.getNetworkOperatorName();
                String networkOperator = telephonyManager.getNetworkOperator();
                String simOperator = telephonyManager.getSimOperator();
                String simOperatorName = telephonyManager.getSimOperatorName();
                // Stays empty below Android P or when the platform lacks getSimCarrierIdName, so
                // the comparison below always gets a non-null value.
                String carrierIdName = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        CharSequence simCarrierIdName = telephonyManager.getSimCarrierIdName();
                        if (simCarrierIdName != null) {
                            carrierIdName = simCarrierIdName.toString();
                        }
                    } catch (NoSuchMethodError ignored) {
                    }
                }
                int netType;
                // Below N the legacy call is used; from N on, the data network type if
                // READ_PHONE_STATE is granted, otherwise the legacy call below Q and 0 from Q on;
                // a SecurityException also yields 0.
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        netType = telephonyManager.getNetworkType();
                    } else {
                        // READ_PHONE_STATE check is computed once and cached
                        AtomicBoolean phoneStateGranted = PermissionCache.phoneStateGranted;
                        // The cache is a static field filled on first use, so this code never
                        // notices a later grant or revocation.
                        if (phoneStateGranted == null) {
                            phoneStateGranted = new AtomicBoolean(PermissionCache.checkPermission("android.permission.READ_PHONE_STATE"));
                            PermissionCache.phoneStateGranted = phoneStateGranted;
                        }
                        if (phoneStateGranted.get()) {
                            netType = telephonyManager.getDataNetworkType();
                        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            netType = telephonyManager.getNetworkType();
                        } else {
                            netType = 0;
                        }
                    }
                } catch (SecurityException ignored) {
                    netType = 0;
                }
                // Kept as text because networkType is compared with TextUtils.equals below; e.g.
                // 13 becomes "13".
                String networkTypeText = Integer.toString(netType);
                // -1 remains the result when no source yields a reading.
                int dbmValue = -1;
                // With no SignalStrength the stored value is reused, so the dBm never counts as a
                // change on that path.
                if (signalStrength == null) {
                    dbmValue = networkProvider.signalDbm;
                } else {
                    boolean fromCells = false;
                    // From Q on, the first cell reading other than Integer.MAX_VALUE wins, since
                    // that value marks a cell with no reading.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            Iterator<CellSignalStrength> it = signalStrength.getCellSignalStrengths().iterator();
                            while (it.hasNext()) {
                                int dbm = it.next().getDbm();
                                if (dbm != Integer.MAX_VALUE) {
                                    dbmValue = dbm;
                                    fromCells = true;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodError ignored) {
                        }
                    }
                    if (!fromCells) {
                        try {
                            // Next comes the platform's getDbm, looked up by reflection so that a
                            // missing method leads into the radio-specific fallbacks below.
                            dbmValue = (Integer) signalStrength.getClass().getMethod("getDbm", new Class[0]).invoke(signalStrength, new Object[0]);
                        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                            // GSM-family order: LTE, then TD-SCDMA if it maps to a level above 0,
                            // then WCDMA, then the raw GSM strength; a reader result of
                            // Integer.MAX_VALUE is treated as no value.
                            if (signalStrength.isGsm()) {
                                int radioDbm = NetworkProvider.readSignal(signalStrength, "getLteDbm", "rsrp", 9);
                                if (radioDbm == Integer.MAX_VALUE) {
                                    radioDbm = NetworkProvider.readSignal(signalStrength, "getTdScdmaDbm", "mTdscdma", 14);
                                    int level = 0;
                                    // TD-SCDMA readings are bucketed into levels 1 to 4; values
                                    // above -25, below -110 or missing give level 0 and move on to
                                    // WCDMA; e.g. -60 is at least -73, so level 3 and dbmValue
                                    // becomes -60.
                                    if (radioDbm <= -25 && radioDbm != Integer.MAX_VALUE) {
                                        if (radioDbm >= -49) {
                                            level = 4;
                                        } else if (radioDbm >= -73) {
                                            level = 3;
                                        } else if (radioDbm >= -97) {
                                            level = 2;
                                        } else if (radioDbm >= -110) {
                                            level = 1;
                                        }
                                    }
                                    if (level == 0) {
                                        int wcdmaDbm = NetworkProvider.readSignal(signalStrength, "getWcdmaDbm", "mWcdma", 17);
                                        if (wcdmaDbm == Integer.MAX_VALUE) {
                                            int gsmSignalStrength = signalStrength.getGsmSignalStrength();
                                            // 99 stands for an unknown GSM signal strength
                                            if ((gsmSignalStrength == 99 ? -1 : gsmSignalStrength) != -1) {
                                                // Converts the GSM strength to dBm, e.g. 10 gives 10
                                                // * 2 - 113 = -93; when the strength is unknown,
                                                // dbmValue stays -1.
                                                dbmValue = (gsmSignalStrength * 2) - 113;
                                            }
                                        } else {
                                            dbmValue = wcdmaDbm;
                                        }
                                    } else {
                                        dbmValue = radioDbm;
                                    }
                                } else {
                                    dbmValue = radioDbm;
                                }
                            } else {
                                int cdmaDbm = signalStrength.getCdmaDbm();
                                int evdoDbm = signalStrength.getEvdoDbm();
                                // Picks the lower of the CDMA and EVDO values, except that a side
                                // equal to -120 defers to the other; e.g. CDMA -90 and EVDO -100
                                // give -100, while EVDO -120 gives the CDMA value.
                                dbmValue = evdoDbm != -120 ? (cdmaDbm == -120 || cdmaDbm >= evdoDbm) ? evdoDbm : cdmaDbm : cdmaDbm;
                            }
                        }
                    }
                }

                // Any one of the seven differences sets changed and copies all values; this branch
                // only ever sets changed to true, never back to false.
                if (!TextUtils.equals(networkProvider.operatorName, networkOperatorName) || !TextUtils.equals(networkProvider.networkCode, networkOperator) || !TextUtils.equals(networkProvider.simCode, simOperator) || !TextUtils.equals(networkProvider.carrierName, carrierIdName) || !TextUtils.equals(networkProvider.simName, simOperatorName) || !TextUtils.equals(networkProvider.networkType, networkTypeText) || networkProvider.signalDbm != dbmValue) {
                    networkProvider.changed = true;
                    networkProvider.operatorName = networkOperatorName;
                    networkProvider.networkCode = networkOperator;
                    networkProvider.simCode = simOperator;
                    networkProvider.carrierName = carrierIdName;
                    networkProvider.simName = simOperatorName;
                    networkProvider.networkType = networkTypeText;
                    networkProvider.signalDbm = dbmValue;
                }
                // A snapshot task is queued on every run, whether or not anything changed.
                networkProvider.submit(new BackgroundTask(networkProvider));
                return;
            }

            case 4: {
                SessionUpdate createSession;
                // A SESSION_START state yields a SessionUpdate flagged true, any other state
                // false; both carry the provider's currentSession and are sent through a SendTask
                // on the same provider.
                if (((SessionStateEvent) this.payload).state.equals(SessionState.SESSION_START)) {
                    createSession = new SessionUpdate(true, ((SessionPropertyProvider) ((EventDispatcher) this.owner).target).currentSession);
                } else {
                    createSession = new SessionUpdate(false, ((SessionPropertyProvider) ((EventDispatcher) this.owner).target).currentSession);
                }
                ((SessionPropertyProvider) ((EventDispatcher) this.owner).target).submit(new SendTask((SessionPropertyProvider) ((EventDispatcher) this.owner).target, createSession));
                return;
            }

            // Delivers the default zone's ID string, read at the moment the task runs rather than
            // when it was built.
            case 5:
                ((EventListener) this.payload).onEvent(TimeZone.getDefault().getID());
                return;

            case 6:
                return;

            case 7:
                ThrowHelper.fail(this.owner);
                throw null;

            case 8: {
                // Pairs timed analytics events, expands flush frames into synthetic ends, then
                // runs every resulting frame through the queue's filters in order.
                FrameQueue frameQueue = (FrameQueue) this.owner;
                BaseFrame frame = (BaseFrame) this.payload;
                List frames;
                if (frame.getType().equals(FrameType.ANALYTICS_EVENT) && ((EventData) frame.data).timed) {
                    frames = new ArrayList();
                    String eventName = ((EventData) frame.data).name;
                    // pendingFrames maps an event name to its open start frames, oldest first.
                    List timedFrames = frameQueue.pendingFrames.get(eventName);
                    // A start frame is kept open and also forwarded at once.
                    if (((EventData) frame.data).starting) {
                        if (timedFrames == null) {
                            timedFrames = new ArrayList();
                        }
                        timedFrames.add(frame);
                        frameQueue.pendingFrames.put(eventName, timedFrames);
                        frames.add(frame);
                    } else if (timedFrames != null && !timedFrames.isEmpty()) {
                        // Pair the ending event with the oldest pending start of the same name
                        EventData startData = (EventData) ((BaseFrame) timedFrames.remove(0)).data;
                        EventData endData = (EventData) frame.data;
                        endData.sequenceNumber = startData.sequenceNumber;
                        // The end inherits the start's sequence number and the time between the
                        // two, e.g. start 1000 and end 4500 give duration 3500.
                        endData.duration = endData.timestamp - startData.timestamp;
                        Map<String, String> startParams = startData.parameters;
                        Map<String, String> endParams = endData.parameters;
                        if (startParams != null && endParams != null) {
                            Map<String, String> startExtras = startData.systemParameters;
                            Map<String, String> endExtras = endData.systemParameters;
                            // If the start already overflowed its parameters, the end takes over
                            // the start's system parameters and sends no parameters of its own.
                            if (startExtras.get(IoUtils.normalize("fl.parameter.limit.exceeded")) != null) {
                                endExtras.putAll(startExtras);
                                endParams.clear();
                            } else {
                                // Otherwise start parameters fill only the keys missing from the
                                // end, so end values win on conflicts.
                                if (!startParams.isEmpty()) {
                                    for (Map.Entry<String, String> entry : startParams.entrySet()) {
                                        if (!endParams.containsKey(entry.getKey())) {
                                            endParams.put(entry.getKey(), entry.getValue());
                                        }
                                    }
                                }
                                // Above 10 merged parameters the count is recorded and the end
                                // falls back to the start's parameters; e.g. 6 start keys plus 7
                                // new end keys give 13, so "13" is stored.
                                if (endParams.size() > 10) {
                                    endExtras.put(IoUtils.normalize("fl.parameter.limit.exceeded.on.endevent"),
                                            IoUtils.normalize(String.valueOf(endParams.size())));
                                    endParams.clear();
                                    endParams.putAll(startParams);
                                }
                            }
                        }
                        frames.add(frame);
                    } else {
                        // An end with no open start is not forwarded; it goes straight to the
                        // DROP_UNMATCHED route.
                        frameQueue.route(FrameFilter.DROP_UNMATCHED, frame);
                    }
                } else if (FrameQueue.needsFlush(frame)) {
                    // Close every pending timed event before the flush frame
                    frames = new ArrayList();
                    Iterator<Map.Entry<String, List<BaseFrame>>> iterator = frameQueue.pendingFrames.entrySet().iterator();
                    while (iterator.hasNext()) {
                        for (BaseFrame pending : iterator.next().getValue()) {
                            EventData pendingData = (EventData) pending.data;
                            String pendingName = pendingData.name;
                            int sequenceNumber = pendingData.sequenceNumber;
                            // Each open start becomes a synthetic end stamped now, with its
                            // duration measured from the start's timestamp and with the start's
                            // sequence number and parameters; the starts themselves stay pending
                            // until the clear below.
                            long currentTimeMillis = System.currentTimeMillis();
                            long duration = currentTimeMillis - pendingData.timestamp;
                            Map<String, String> parameters = pendingData.parameters;
                            Map<String, String> systemParameters = pendingData.systemParameters;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            frames.add(new EventMessage(new EventData(pendingName, sequenceNumber, parameters, systemParameters, currentTimeMillis, elapsedRealtime, duration)));
                            synchronized (frameQueue.lock) {
                            }
                        }
                    }
                    frames.add(frame);
                } else {
                    frames = new ArrayList();
                    frames.add(frame);
                }

                Iterator frameIterator = frames.iterator();
                while (frameIterator.hasNext()) {
                    BaseFrame current = (BaseFrame) frameIterator.next();

                    // Filters run in list order; the first decision other than DO_NOT_DROP is
                    // routed with the frame and ends the loop, while a DO_NOT_DROP decision may
                    // carry an extra frame that is routed at once, ahead of the current frame.
                    Iterator<FrameFilter> filterIterator = frameQueue.filters.iterator();
                    boolean dropped;
                    while (true) {
                        if (!filterIterator.hasNext()) {
                            dropped = false;
                            break;
                        }
                        TaggedHolder decision = filterIterator.next().filter(current);
                        if (!((FilterAction) decision.first).equals(FilterAction.DO_NOT_DROP)) {
                            frameQueue.route(decision, current);
                            dropped = true;
                            break;
                        }
                        BaseFrame extra = (BaseFrame) decision.second;
                        if (extra != null) {
                            frameQueue.route(extra);
                        }
                    }
                    // release runs before a surviving frame is routed, and also on a dropped one.
                    if (!dropped) {
                        current.release();
                        frameQueue.route(current);
                    } else {
                        Objects.toString(current.getType());
                        current.release();
                    }
                }

                // The reset comes only after the flush frame and its synthetic ends went through
                // the filters, so those frames still meet the old filter state.
                if (FrameQueue.needsFlush((BaseFrame) this.payload)) {
                    for (FrameFilter frameFilter : frameQueue.filters) {
                        frameFilter.reset();
                    }
                    frameQueue.pendingFrames.clear();
                }
                return;
            }

            case 9:
                FrameWriter.write((FrameWriter) this.owner, (BaseFrame) this.payload);
                return;

            case 10:
                ((FrameHandler) this.owner).lock.lock();
                try {
                    FrameHandler.handle((FrameHandler) this.owner, (BaseFrame) this.payload);
                    ((FrameHandler) this.owner).lock.unlock();

                } catch (Throwable th) {
                    ((FrameHandler) this.owner).lock.unlock();
                    throw th;
                }
                return;

            case 11: {
                ((List) this.payload).size();
                ArrayList<String> paths = new ArrayList<>();
                // Only files that still exist are reported, as absolute paths; if none exist, the
                // handler receives an empty list, and with no source nothing is reported.
                for (File file : (List<File>) this.payload) {
                    if (file.exists()) {
                        paths.add(file.getAbsolutePath());
                    }
                }
                FileProcessor fileProcessor = (FileProcessor) this.owner;
                if (fileProcessor.source != null) {
                    ((FileListHandler) fileProcessor.source).onFiles(paths);
                }
                return;
            }

            case 12:
                ((ProviderSource) this.owner).listeners.add((EventListener) this.payload);
                return;

            // Type 13: the listener receives the payload of the owning SendTask.
            default:
                ((EventListener) this.payload).onEvent(((SendTask) this.owner).payload);
                return;
        }
    }
}
