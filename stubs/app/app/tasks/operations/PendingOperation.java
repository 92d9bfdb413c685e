package app.tasks.operations;

import app.tasks.TaskError;
import app.tasks.callbacks.ResultCallback;

/**
 * Stand-in: a pending operation of an unidentified Play services task API (an obfuscated internal there): it
 * hands its result, or the error that failed it, to its callback.
 */
public class PendingOperation {
    public ResultCallback callback;

    public PendingOperation(ResultCallback callback) {
        this.callback = callback;
    }

    public void complete(Object result) {
        callback.onResult(result, null);
    }

    public void fail(Exception e) {
        callback.onResult(null, new TaskError(e));
    }
}
