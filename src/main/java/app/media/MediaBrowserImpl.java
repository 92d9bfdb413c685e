package app.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.collection.ArrayMap;

/**
 * The compat browser's API 21+ set-up. The connection callback's internal hooks are
 * package-private in androidx.media, so the public MediaBrowserCompat does that part.
 */
public class MediaBrowserImpl
{
    public final Context context;
    public final Bundle  extras;

    public final MediaBrowserCompat  mediaBrowser;

    public Object                   connection;
    public MediaSessionCompat.Token sessionToken;
    public Messenger                serviceMessenger;

    public final MediaBrowserImplCallback      callback      =
            new MediaBrowserImplCallback(this);
    public final ArrayMap<String, ?> subscriptions = new ArrayMap<>();

    public MediaBrowserImpl(Context context, ComponentName service, MediaBrowserCompat.ConnectionCallback connectionCallback, Bundle options)
    {
        super();

        this.context = context;

        // Copies options so the two keys added below never change the caller's Bundle; null
        // options give an empty Bundle.
        this.extras = options != null ? new Bundle(options) : new Bundle();

        this.extras.putInt("extra_client_version", 1);
        this.extras.putInt("extra_calling_pid",    android.os.Process.myPid());

        // The compat browser points the callback back at its own impl and builds the framework
        // browser with the callback's framework side.
        this.mediaBrowser = new MediaBrowserCompat(context, service, connectionCallback, this.extras);
    }
}
