package app.telemetry;

import android.content.Context;
import android.os.SystemClock;

/**
 * Turns the providers' events into the report's frames. The kind picks the event: 0 the locale
 * (LocaleInfo), 1 the network snapshot (StateSnapshot), 2 the session's start or end
 * (SessionUpdate), 3 the instant-app check (Boolean).
 */
public final class ProviderFrames implements EventListener {
    /** The instant-app check's last answer, given to the sessions that start after it. */
    public static volatile boolean instantApp;
    public final int kind;
    public final Session session;

    public ProviderFrames(int kind, Session session) {
        this.kind = kind;
        this.session = session;
    }

    /**
     * Subscribes the frames to the registry's providers and registers the activity tracking on
     * the Application (FilterDecision kind 0): the activity events, screen and foreground time.
     */
    public static void subscribe(ServiceRegistry registry, Context context) {
        registry.localeProvider.addListener(new ProviderFrames(0, null));
        registry.timeZoneProvider.addListener(new EventFrameListener(6));
        registry.networkProvider.subscribe(new ProviderFrames(1, null));
        registry.locationProvider.addListener(new EventFrameListener(3));
        registry.sessionPropertyProvider.addListener(new ProviderFrames(2, registry.sessionManager));
        InstantAppProvider instantApps = new InstantAppProvider();
        instantApps.addListener(new ProviderFrames(3, null));
        instantApps.submit(new BackgroundTask(instantApps));
        // The screen and foreground times are logged before the activity events are published,
        // so a foreground time comes before the session end that ends the report.
        SessionTracker.getInstance();
        FilterDecision.getInstance().addListener(registry.activityDispatcher);
        FilterDecision.getInstance().startTracking(context, null);
    }

    @Override
    public void onEvent(Object event) {
        switch (this.kind) {
            case 0:
                FrameQueue.getInstance().enqueue(new StateFrame(new LocaleFrame((LocaleInfo) event)));
                return;
            case 1:
                FrameQueue.getInstance().enqueue(new FrameSender(new NetworkFrame((StateSnapshot) event), 2));
                return;
            case 2:
                updateSession((SessionUpdate) event);
                return;
            default:
                instantApp = (Boolean) event;
        }
    }

    /**
     * A start opens a session (when none is open) and an end closes the open one. Each sends the
     * session's id frame and its info frame (EventFrameListener kind 5); a start also sends the
     * device's frame, and an end ends the report, so that it is stored and sent.
     */
    private void updateSession(SessionUpdate update) {
        SessionData data = this.session.sessionData;
        if (update.enabled == (data != null)) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (update.enabled) {
            data = new SessionData();
            data.id = System.currentTimeMillis();
            data.startTime = now;
            data.instantApp = instantApp;
            this.session.sessionData = data;
            Session.notifySessionChanged(this.session);
        } else {
            this.session.sessionData = null;
        }
        SessionState state = update.enabled ? SessionState.FOREGROUND_RUNNING : SessionState.INACTIVE;
        SessionInfo info = new SessionInfo();
        info.id = data.id;
        info.data = data;
        info.active = update.enabled;
        info.status = StateSwitchMap.$SwitchMap$n3$SessionState[state.ordinal()];
        FrameQueue.getInstance().enqueue(SessionIdAttribute.create(data.id, data.startTime, update.enabled ? 0L : now, info.status));
        new EventFrameListener(5).onEvent(info);
        if (update.enabled) {
            FrameQueue.getInstance().enqueue(new FrameSender(new DeviceFrame(data.instantApp), 7));
        } else {
            FrameQueue.getInstance().enqueue(StateFrame.create(0, "Unknown"));
        }
    }
}
