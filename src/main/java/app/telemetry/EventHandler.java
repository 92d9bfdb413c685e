/*
 * Adapts one EventListener callback to one of five telemetry targets, chosen by the constructor
 * used. onEvent reads the fixed type and casts obj to the event it expects. It then either calls a
 * static helper on the target or submits a new task to the target's queue, so most of the work
 * runs later on that queue rather than on the calling thread.
 */
package app.telemetry;

import android.content.ComponentCallbacks2;
import android.os.Bundle;

/**
 * The constructor used fixes type, and type fixes the target: 0 Session, 1 NetworkProvider, 2
 * ForegroundTracker, 3 SessionPropertyProvider, 4 LifecycleTracker. Each branch casts obj to the
 * event type it expects, so a mismatch throws ClassCastException.
 */
public final class EventHandler implements EventListener {

    /**
     * Set once by the chosen constructor and never changed, so a handler keeps the same target and
     * branch for every event.
     */
    public final int type;

    public final Object target;

    public EventHandler(ForegroundTracker foregroundTracker) {
        this.type = 2;
        this.target = foregroundTracker;
    }

    public EventHandler(SessionPropertyProvider sessionPropertyProvider) {
        this.type = 3;
        this.target = sessionPropertyProvider;
    }

    public EventHandler(LifecycleTracker lifecycleTracker) {
        this.type = 4;
        this.target = lifecycleTracker;
    }

    public EventHandler(NetworkProvider networkProvider) {
        this.type = 1;
        this.target = networkProvider;
    }

    public EventHandler(Session session) {
        this.type = 0;
        this.target = session;
    }

    @Override
    public final void onEvent(Object obj) {
        // Type 0 never reads obj, so any event, null included, just refreshes the session.
        int i = this.type;
        if (i == 0) {
            Session.refresh((Session) this.target);
        } else if (i == 1) {
            // Only a move to FOREGROUND starts a BackgroundTask on the provider's queue; every
            // other state is dropped.
            if (((AppStateEvent) obj).current == AppState.FOREGROUND) {
                NetworkProvider networkProvider = (NetworkProvider) this.target;
                networkProvider.submit(new BackgroundTask(networkProvider));
            }
        } else if (i == 2) {
            switch (((AppStateEvent) obj).current) {
                case FOREGROUND: {
                    ForegroundTracker foregroundTracker = (ForegroundTracker) this.target;
                    SessionPriority sessionPriority = SessionPriority.FOREGROUND;
                    // The two cases differ only in the last argument, 0 for foreground and 1 for
                    // background; any other state hits default and submits nothing.
                    foregroundTracker.submit(new SessionEventTask(foregroundTracker, sessionPriority, false, 0));
                    break;
                }
                case BACKGROUND: {
                    ForegroundTracker foregroundTracker = (ForegroundTracker) this.target;
                    SessionPriority sessionPriority = SessionPriority.FOREGROUND;
                    foregroundTracker.submit(new SessionEventTask(foregroundTracker, sessionPriority, false, 1));
                    break;
                }
                default:
                    break;
            }
        } else if (i == 3) {
            // The target is held as a MessageQueue, so submit is the queue's own; SendTask
            // receives this handler together with the session data.
            MessageQueue sessionPropertyProvider = (SessionPropertyProvider) this.target;
            sessionPropertyProvider.submit(new SendTask(this, (SessionData) obj));
        } else {
            // Only type 4 reaches this branch; events outside the three cases below leave the
            // tracker unchanged.
            EventWithParams eventWithParams = (EventWithParams) obj;
            switch (eventWithParams.event) {
                case STARTED:
                    LifecycleTracker.setForeground((LifecycleTracker) this.target, true);
                    break;
                case APP_BACKGROUND:
                    LifecycleTracker.setForeground((LifecycleTracker) this.target, false);
                    break;
                case TRIM_MEMORY: {
                    // A TRIM_MEMORY with null params, no level key, or any other level, such as
                    // TRIM_MEMORY_RUNNING_LOW, leaves the foreground state as it was.
                    Bundle params = eventWithParams.params;
                    // Only a hidden UI sends the app to the background.
                    if (params != null && params.containsKey("trim_memory_level")
                            && params.getInt("trim_memory_level") == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                        LifecycleTracker.setForeground((LifecycleTracker) this.target, false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
