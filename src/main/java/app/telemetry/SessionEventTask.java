/*
 * Queued session work whose kind picks the action. Kinds 0 and 1 send a session start or session
 * end event for a priority record through ForegroundTracker, together with the flag. Kind 2
 * updates the IdProvider's session and asks for another refresh when the stored state differs from
 * the values the task carried.
 */
package app.telemetry;

import java.util.Collections;
import java.util.Map;

public final class SessionEventTask extends SessionPriorityTask {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public SessionEventTask(SessionRefreshTask commandQueue, boolean isForeground,
                            String message) {
        super();
        kind = 2;
        target = commandQueue;
        flag = isForeground;
        argument = message;
    }

    public SessionEventTask(ForegroundTracker callback, SessionPriority record,
                            boolean signature, int method) {
        super();
        kind = method;
        // Kind 0, kind 1 and every other value store the same three fields, so only kind decides
        // what perform does.
        switch (method) {
            case 0, 1 -> { target = callback; argument = record; flag = signature; }
            default -> {
                target = callback;
                argument = record;
                flag = signature;
            }
        }
    }

    @Override public final void perform() {
        switch (kind) {
            case 0 -> {
                ((SessionPriority) argument).name();
                ForegroundTracker.dispatchSessionEvent((ForegroundTracker) target,
                        (SessionPriority) argument, SessionState.SESSION_START, flag);
            }
            case 1 -> {
                ((SessionPriority) argument).name();
                ForegroundTracker.dispatchSessionEvent((ForegroundTracker) target,
                        (SessionPriority) argument, SessionState.SESSION_END, flag);
            }
            default -> {
                SessionRefreshTask refreshTask = (SessionRefreshTask) target;
                Identity session = ((IdProvider) refreshTask.owner).session;
                session.update();
                Identity sessionAfter = ((IdProvider) refreshTask.owner).session;
                // Stops when the updated session's stored flag and id match what the task carried;
                // for example, the same flag with a different id falls through to refresh.
                if (flag == sessionAfter.storedFlag
                        && ((String) argument).equals(sessionAfter.storedId)) return;
                ErrorReporter.getInstance();
                Map<String, String> params
                        = Collections.emptyMap();
                ((IdProvider) refreshTask.owner).refresh();
            }
        }
    }
}
