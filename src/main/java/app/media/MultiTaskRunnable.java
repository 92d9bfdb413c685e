package app.media;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.HostnameResolutionException;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.async.future.SimpleFuture;

import com.koushikdutta.async.util.StreamUtility;

import com.koushikdutta.ion.Ion;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * owner, val1 and val2 mean different things per taskType; each constructor sets one type from 1
 * to 7 and the matching slots.
 */
public class MultiTaskRunnable implements Runnable
{
    // selects which action run() performs
    public final int    taskType;
    public Object owner;
    public Object val1;
    public Object val2;

    public MultiTaskRunnable(Object tagHolder, WeakReference<TextView> request, Typeface typeface) {
        this.taskType = 1;
        this.owner    = tagHolder;
        this.val1     = request;
        this.val2     = typeface;
    }

    public MultiTaskRunnable(Handler callbackHandler, Callable callable, Consumer callback) {
        this.taskType = 3;
        this.val1     = callable;
        this.val2     = callback;
        this.owner    = callbackHandler;
    }

    public MultiTaskRunnable(MultiTaskRunnable runnable, Consumer callback, Object result) {
        this.taskType = 2;
        this.owner    = runnable;
        this.val1     = callback;
        this.val2     = result;
    }

    public MultiTaskRunnable(AsyncServer dnsFetcher, String host, SimpleFuture<InetAddress[]> callback) {
        this.taskType = 4;
        this.owner    = dnsFetcher;
        this.val1     = host;
        this.val2     = callback;
    }

    public MultiTaskRunnable(Context nativead, String adcontent, FutureCallback<Bitmap> adcontentConfig) {
        this.taskType = 7;
        this.owner    = nativead;
        this.val1     = adcontent;
        this.val2     = adcontentConfig;
    }

    @Override
    public void run()
    {
        switch (this.taskType)
        {
            case 0:
                if (Log.isLoggable("MediaBrowserCompat", Log.DEBUG))
                {
                    Log.d("MediaBrowserCompat", "MediaServiceConnection.onServiceConnected name=" + (ComponentName) val1 + " binder=" + (IBinder) val2);
                    Objects.requireNonNull(null);
                    throw null;
                }
                else
                {
                    throw null;
                }
            case 1:
                TextView tagHolder = ((WeakReference<TextView>) val1).get();

                // With no target the typeface is dropped.
                if (tagHolder != null) tagHolder.setTypeface((Typeface) val2);

                return;
            case 2:
                ((Consumer) val1).accept(val2);

                return;
            case 3:
            {
                Object data = null;

                // An exception from the callable is discarded; data stays null and the callback
                // still runs with null.
                try {
                    data = ((Callable) val1).call();
                } catch (Exception e) {}

                Consumer callback = (Consumer) val2;

                ((Handler)owner).post(new MultiTaskRunnable(this, callback, data));
                break;
            }
            case 4:
            {
                try
                {
                    // getAllByName blocks until resolution ends; an unknown host throws and is
                    // posted as a failure below.
                    InetAddress[] accessPoints = InetAddress.getAllByName((String)val1);

                    // Addresses are ordered IPv4 first (a stable sort) before being handed on.
                    Arrays.sort(accessPoints, Comparator.comparing(address -> !(address instanceof Inet4Address)));

                    if ((accessPoints == null) || (accessPoints.length == 0))
                    {
                        // An empty result counts as a failure and reaches the callback through
                        // the catch.
                        throw new HostnameResolutionException("no addresses for host");
                    }
                    else
                    {
                        ((AsyncServer) owner).postDelayed(() -> ((SimpleFuture<InetAddress[]>) val2).setComplete(accessPoints), 0L);
                    }
                }
                catch (Exception e)
                {
                    ((AsyncServer) owner).postDelayed(() -> ((SimpleFuture<InetAddress[]>) val2).setComplete(e), 0L);
                }

                break;
            }
            case 7:
                String adData = (String) val1;

                // The load starts before the callback is registered; a load already running for the same
                // key is joined instead, and its decoded bitmap is cached.
                Ion.with((Context) owner).load(adData).asBitmap().setCallback((FutureCallback<Bitmap>) val2);

                return;
            default:
                try {
                    throw null;
                } catch (Exception e) {
                    throw null;
                } finally {
                    StreamUtility.closeQuietly(new Closeable[]{null});
                }
        }
    }
}
