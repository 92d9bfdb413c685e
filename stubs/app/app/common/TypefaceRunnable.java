package app.common;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * Stand-in: the runnable that AndroidX core's font callback wrapper (CallbackWithHandler, package-private
 * there) posts to the caller's handler: it hands the retrieved typeface to the callback.
 */
public final class TypefaceRunnable implements Runnable {
    private final FontsContractCompat.FontRequestCallback callback;
    private final Typeface typeface;

    public TypefaceRunnable(Object owner, FontsContractCompat.FontRequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
