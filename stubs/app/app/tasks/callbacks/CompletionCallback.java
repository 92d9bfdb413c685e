package app.tasks.callbacks;

/**
 * Stand-in: the completion callback of an unidentified Play services task operation (an obfuscated internal
 * there): null on success, else the exception.
 */
public interface CompletionCallback {
    void onComplete(Exception e);
}
