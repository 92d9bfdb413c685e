/*
 * Adds no behaviour over MediaBrowserImplApi23; its constructor forwards all four arguments up to
 * MediaBrowserImpl, which builds the compat browser.
 */
package app.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

public class MediaBrowserImplApi26 extends MediaBrowserImplApi23
{
    public MediaBrowserImplApi26(Context context, ComponentName service, MediaBrowserCompat.ConnectionCallback connectionCallback, Bundle options)
    {
        super(context, service, connectionCallback, options);
    }
}
