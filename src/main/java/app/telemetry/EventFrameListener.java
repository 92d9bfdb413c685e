/*
 * Casts each event according to the fixed kind, turns it into a frame and usually enqueues that
 * frame on the shared FrameQueue. Uncaught-exception errors skip the queue and go straight to the
 * handler of the queue's current output. Kind 4 never returns normally.
 */
package app.telemetry;

import android.util.Log;

import android.os.Bundle;

import app.telemetry.ThrowHelper;
import app.telemetry.ValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Enqueues the report's frame for an event. The kind picks the event: 0 consent, 1 error, 2 app
 * lifecycle, 3 location, 4 rethrow, 5 session, and anything else a time zone id.
 */
public final class EventFrameListener implements EventListener {
    /**
     * Set once in the constructor; picks the cast and frame type that onEvent uses for every
     * event.
     */
    public final int kind;

    public EventFrameListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object event) {
        int kind = this.kind;
        switch ( kind ) {
            case 0:
                CcpaConsent consent = (CcpaConsent) event;
                // The state is shifted down by one: state 1 enqueues a ConsentTracker frame, state
                // 2 a ConsentUpdate(true) and state 3 a ConsentUpdate(false), the last two with
                // code 6. Any other state enqueues nothing.
                int stateIndex = consent.state - 1;
                if (stateIndex != 0) {
                    if (stateIndex == 1) {
                        FrameQueue.getInstance().enqueue(new FrameSender(new ConsentUpdate(true, (byte) 0), 6));
                    } else if (stateIndex == 2) {
                        FrameQueue.getInstance().enqueue(new FrameSender(new ConsentUpdate(false, (byte) 0), 6));
                    }
                } else {
                    FrameQueue.getInstance().enqueue(new FrameSender(new ConsentTracker(), 0));
                }
                return;

            case 1:
                ErrorData errorData = (ErrorData) event;
                AtomicInteger counter = ErrorFrame.counter;

                // Breadcrumbs stay null unless the error's name is the uncaught-exception id.
                List breadcrumbs = null;

                // A null error is only logged and produces no frame.
                if (errorData == null) {
                    Log.println(Log.VERBOSE, "StreamingErrorFrame", "Error is null, do not send the frame.");
                } else {
                    if (ErrorType.UNCAUGHT_EXCEPTION_ID.id.equals(errorData.name)) {
                        breadcrumbs = errorData.breadcrumbs;
                    }
                    // Every error frame takes the next id from the shared static counter, so ids
                    // keep rising across all listeners.
                    int id = ErrorFrame.counter.incrementAndGet();
                    String name = errorData.name;
                    long timestamp = errorData.timestamp;
                    String message = errorData.message;
                    String detail = errorData.detail;
                    String stackTrace;
                    // With no throwable the trace is empty. Otherwise it holds each frame of the
                    // throwable, a blank line, then "Caused by: " followed by the frames of the
                    // direct cause only, with every frame ending in the newline separator.
                    if (errorData.throwable == null) {
                        stackTrace = "";
                    } else {
                        StringBuilder sb = new StringBuilder();
                        for (StackTraceElement stackTraceElement : errorData.throwable.getStackTrace()) {
                            sb.append(stackTraceElement);
                            sb.append(LineSeparator.NEWLINE);
                        }
                        if (errorData.throwable.getCause() != null) {
                            sb.append(LineSeparator.NEWLINE);
                            sb.append("Caused by: ");
                            for (StackTraceElement causeElement : errorData.throwable.getCause().getStackTrace()) {
                                sb.append(causeElement);
                                sb.append(LineSeparator.NEWLINE);
                            }
                        }
                        stackTrace = sb.toString();
                    }
                    // With a throwable, an uncaught exception is an unrecoverable crash and
                    // anything else a caught exception. Without one, a native crash is
                    // unrecoverable and anything else is a recoverable error; for example, a
                    // native crash with no throwable gives UNRECOVERABLE_CRASH.
                    int severity = errorData.throwable != null ? ErrorType.UNCAUGHT_EXCEPTION_ID.id.equals(name) ? Severity.UNRECOVERABLE_CRASH.code : Severity.CAUGHT_EXCEPTION.code : ErrorType.NATIVE_CRASH.id.equals(name) ? Severity.UNRECOVERABLE_CRASH.code : Severity.RECOVERABLE_ERROR.code;
                    // The log is marked as attached only when a throwable exists.
                    int logType = errorData.throwable == null ? LogType.NO_LOG.code : LogType.ANDROID_LOG_ATTACHED.code;
                    Map<String, String> params = errorData.params;
                    Map<String, String> extras = errorData.extras;
                    ErrorReport errorReport = new ErrorReport(id, name, timestamp, message, detail, stackTrace, severity, logType, params, extras, 1, breadcrumbs, "", "");
                    ErrorFrame frame = new ErrorFrame(errorReport);
                    if (ErrorType.UNCAUGHT_EXCEPTION_ID.id.equals(errorData.name)) {
                        // uncaught crashes go straight to the output handler instead of the queue
                        FrameOutput output = (FrameOutput) ((ValueHolder) FrameQueue.getInstance().output.value).value;
                        // If the output or its handler is missing, the uncaught-crash frame is
                        // dropped, since it is never queued.
                        if (output != null) {
                            FrameHandler handler = output.handler;
                            if (handler != null) {
                                handler.handle(frame);
                            }
                        }
                    } else {
                        FrameQueue.getInstance().enqueue(frame);
                    }
                }
                return;
            case 2:
                EventWithParams updateMessage = (EventWithParams) event;
                // Orientation is updated only for orientation-change events whose params contain
                // orientation_name.
                if (Event.APP_ORIENTATION_CHANGE.equals(updateMessage.event) && (updateMessage.params != null) && updateMessage.params.containsKey("orientation_name")) {
                    OrientationTracker.update(updateMessage.params.getInt("orientation_name"));
                    updateMessage.event.name();
                }

                // On creation, each launch option with a non-null, non-empty key becomes its own
                // LaunchOption frame. The frame holds the value's string, or the text "null" when
                // the value is null.
                if (Event.CREATED.equals( updateMessage.event)) {
                    Bundle params = updateMessage.params;
                    if (params != null) {
                        Bundle launchOptions = params.getBundle("launch_options");
                        if (launchOptions != null) {
                            launchOptions.toString();
                            for (String key : launchOptions.keySet()) {
                                if (key != null) {
                                    Object value = launchOptions.get(key);
                                    String text = value != null ? value.toString() : "null";
                                    ArrayList values = new ArrayList();
                                    values.add(text);
                                    if (!key.isEmpty() && values.size() != 0) {
                                        LaunchOption launchOption = new LaunchOption(key, values);
                                        FrameQueue.getInstance().enqueue( new StateFrame(launchOption, 6) );
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            case 3:
                LocationEvent locationUpdate = (LocationEvent) event;
                // A null location event fails here, before any frame is queued.
                Objects.requireNonNull(locationUpdate);

                FrameQueue.getInstance().enqueue(new FrameSender(new LocationSnapshot(-1, locationUpdate.fineGranted, locationUpdate.coarseGranted, locationUpdate.location), 9));
                "LocationProvider".concat(String.valueOf(locationUpdate));
                return;
            case 4:
                // If throwUnchecked returns, requireNonNull(null) throws a NullPointerException.
                // The throw null keeps the compiler from treating this case as falling through
                // into case 5.
                ThrowHelper.throwUnchecked( event );
                Objects.requireNonNull(null);
                throw null;
            case 5:
                SessionInfo value = (SessionInfo) event;
                // A null SessionInfo enqueues nothing.
                if (value != null) {
                    SessionBootstrap.ensure();

                    // The report type defaults to main device and switches to instant app only
                    // when session data is present and flags an instant app.
                    int streamingReportType = ReportType.AGENT_REPORT_TYPE_MAIN_DEVICE.code;
                    if (value.data != null && value.data.instantApp) {
                        streamingReportType = ReportType.AGENT_REPORT_TYPE_INSTANT_APP.code;
                    }
                    FrameData sessionState = new FrameData(value.id, streamingReportType, value.active, value.status);
                    FrameQueue.getInstance().enqueue(new FrameSender(sessionState));
                }
                "SessionInfoData".concat(String.valueOf(value));
                return;
            default:
                // Any other kind expects a time zone id string; an event that is not a String
                // throws ClassCastException.
                String id = (String) event;
                FrameQueue.getInstance().enqueue(new StateFrame(new TimeZoneFrame(id)));
                "TimeZoneProvider".concat(String.valueOf(id));
                return;
        }
    }
}
