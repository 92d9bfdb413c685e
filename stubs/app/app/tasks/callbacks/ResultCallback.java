package app.tasks.callbacks;

import app.tasks.TaskError;

/**
 * Stand-in: the result callback of an unidentified Play services task operation (an obfuscated internal
 * there): a result, or null and the error.
 */
public interface ResultCallback {
    void onResult(Object result, TaskError error);
}
