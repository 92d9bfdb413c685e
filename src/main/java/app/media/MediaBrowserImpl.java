package app.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import app.telemetry.TaggedHolder;

import collection.KeyValueMap;

public class MediaBrowserImpl implements ConnectionListener, BrowserCallbacks
{
    public final Context context;
    public final Bundle  extras;

    public final MediaBrowser  mediaBrowser;

    public TaggedHolder             connection;
    public MediaSessionCompat.Token sessionToken;
    public Messenger                serviceMessenger;

    public final MediaBrowserImplCallback      callback      =
            new MediaBrowserImplCallback(this);
    public final KeyValueMap<String, ?> subscriptions = new KeyValueMap<>();

    public MediaBrowserImpl(Context context, ComponentName service, MediaBrowserCompat.ConnectionCallback connectionCallback, Bundle options)
    {
        super();

        this.context = context;

        // Copies options so the two keys added below never change the caller's Bundle; null
        // options give an empty Bundle.
        this.extras = options != null ? new Bundle(options) : new Bundle();

        this.extras.putInt("extra_client_version", 1);
        this.extras.putInt("extra_calling_pid",    android.os.Process.myPid());

        // The compat callback is pointed back at this instance before the framework browser is
        // built with its framework-side callback.
        connectionCallback.mConnectionCallbackInternal = this;

        this.mediaBrowser = new MediaBrowser(context, service, connectionCallback.mConnectionCallbackFwk, this.extras);
    }
}
