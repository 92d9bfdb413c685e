package app.fonts.tasks;

import androidx.core.provider.FontsContractCompat;

/**
 * Stand-in: the runnable that AndroidX core's font callback wrapper (CallbackWithHandler, package-private
 * there) posts on a failed request: it hands the failure reason to the callback.
 */
public final class FailureRunnable implements Runnable {
    private final FontsContractCompat.FontRequestCallback callback;
    private final int reason;

    public FailureRunnable(Object owner, FontsContractCompat.FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
