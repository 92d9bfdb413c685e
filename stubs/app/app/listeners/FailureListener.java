package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import app.tasks.callbacks.CompletionCallback;

/**
 * Stand-in: the failure listener that an unidentified Play services continuation (an obfuscated internal
 * there) adds to its task: the task's failure completes the continuation with that exception.
 */
public final class FailureListener implements OnFailureListener {
    private final CompletionCallback continuation;

    public FailureListener(CompletionCallback continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Exception e) {
        continuation.onComplete(e);
    }
}
