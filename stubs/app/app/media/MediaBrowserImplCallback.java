package app.media;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * Stand-in for androidx.media's browser callback handler (private there): a Handler on the thread that builds the
 * browser impl, bound to that impl without keeping it alive.
 */
public class MediaBrowserImplCallback extends Handler
{
    public final WeakReference<MediaBrowserImpl> impl;

    public MediaBrowserImplCallback(MediaBrowserImpl impl)
    {
        this.impl = new WeakReference<>(impl);
    }
}
