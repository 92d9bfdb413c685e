/*
 * Turns an incoming event into work on its target, choosing the reaction by a kind code that the
 * chosen constructor sets. Session, activity and location events are wrapped in SendTask objects,
 * session state changes become DispatchTask jobs on the session property provider, and network
 * availability changes can start a report send. Every reaction except the network one is queued
 * through the target's submit method; that one calls scheduleSend directly.
 */
package app.telemetry;

import android.util.Log;

import android.location.Location;

public final class EventDispatcher implements EventListener {
    public final int kind;
    public final Object target;

    public EventDispatcher(SessionPropertyProvider provider) {
        this.kind = 3;
        this.target = provider;
    }

    public EventDispatcher(ReportSender sender) {
        this.kind = 4;
        this.target = sender;
    }

    @Override
    public final void onEvent(Object obj) {
        switch (this.kind) {
            case 0:
                ((Session) this.target).submit(new SendTask(this, (SessionData) obj));
                return;
            case 1:
                ((ActivityState) this.target).submit(new SendTask(this, (EventWithParams) obj));
                return;
            case 2:
                LocationProvider tracker = (LocationProvider) this.target;
                AppStateEvent appStateEvent = (AppStateEvent) obj;
                // In the background only the flag is recorded; in the foreground the location is
                // also refreshed when one is available, otherwise the previous one is kept, and a
                // LocationEvent with the current enabled and permission flags is submitted.
                boolean foreground = appStateEvent.current == AppState.FOREGROUND;
                tracker.foreground = foreground;
                if (foreground) {
                    Location lastLocation = tracker.getLastLocation();
                    if (lastLocation != null) {
                        tracker.location = lastLocation;
                    }
                    tracker.submit(new SendTask(tracker, new LocationEvent(tracker.locationEnabled, tracker.permissionGranted, tracker.location)));
                    return;
                }
                return;
            case 3:
                ((SessionPropertyProvider) this.target).submit(new DispatchTask(this, (SessionStateEvent) obj));
                return;
            default:
                StateSnapshot networkEvent = (StateSnapshot) obj;
                Log.println(Log.INFO, ((ReportSender) this.target).name, "NetworkAvailabilityChanged : NetworkAvailable = " + networkEvent.state);
                // Only a change to available triggers scheduleSend; a loss is just logged.
                if (networkEvent.state) {
                    ((ReportSender) this.target).scheduleSend();
                    return;
                }
                return;
        }
    }

    public EventDispatcher(ActivityState activityState) {
        this.kind = 1;
        this.target = activityState;
    }

    public EventDispatcher(LocationProvider locationProvider) {
        this.kind = 2;
        this.target = locationProvider;
    }

    public EventDispatcher(Session session) {
        this.kind = 0;
        this.target = session;
    }
}
