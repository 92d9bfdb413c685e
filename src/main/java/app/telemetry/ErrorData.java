/*
 * Carries a reported error to EventFrameListener kind 1, which turns it into an ErrorReport; the
 * constructor stores the given maps and list as they are.
 */
package app.telemetry;

import java.util.List;
import java.util.Map;

/** A reported error: its id (name), time, message, detail, throwable, parameters, extras and breadcrumbs. */
public class ErrorData {
    /**
     * Compared with ErrorType ids: "uncaught" keeps breadcrumbs and goes straight to the output
     * handler, and "native_crash" without a throwable counts as unrecoverable.
     */
    public final String name;
    public final long timestamp;
    public final String message;
    public final String detail;
    /**
     * A null throwable yields an empty stack trace and the NO_LOG log type.
     */
    public final Throwable throwable;
    public final Map<String, String> params;
    public final Map<String, String> extras;
    public final List breadcrumbs;

    public ErrorData(String name, long timestamp, String message, String detail, Throwable throwable, Map params, Map extras, List breadcrumbs) {
        this.name = name;
        this.timestamp = timestamp;
        this.message = message;
        this.detail = detail;
        this.throwable = throwable;
        this.params = params;
        this.extras = extras;
        this.breadcrumbs = breadcrumbs;
    }
}
