/*
 * Bundles eight jobs in one Runnable: applying a typeface, calling a consumer, running a callable
 * and posting its result, resolving a host name, finishing a pipeline job, settling an image load,
 * starting an Ion bitmap load and decoding image bytes. Each constructor fixes taskType and fills
 * owner, val1 and val2, and run() switches on taskType to cast them back. Two cases chain: type 3
 * runs its callable on the executing thread and posts a new type 2 runnable to the handler, which
 * hands the result to the consumer there. Types 6 and 8 share the image loader's pending map and
 * bitmap cache, and type 8 finishes through the task's deliver().
 */
package app.media;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.util.Consumer;

import async.KeyedTask;

import bitmapcache.BitmapManager;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.HostnameResolutionException;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.async.future.SimpleFuture;

import com.koushikdutta.async.util.StreamUtility;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.bitmap.BitmapInfo;
import com.koushikdutta.ion.bitmap.Exif;
import com.koushikdutta.ion.gif.GifDecoder;

import imaging.BitmapDecodeTask;
import imaging.ImageLoader;
import imaging.LoadResult;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import pipeline.Stage;

import work.Job;
import work.JobRunner;

public class MultiTaskRunnable implements Runnable
{
    // selects which action run() performs
    public final int    taskType;
    /**
     * What owner, val1 and val2 hold depends on taskType; for type 4 they are the server, the host
     * name and the future, for type 8 the decode task, the raw bytes and the load result.
     */
    public Object owner;
    public Object val1;
    public Object val2;

    /**
     * Holds the TextView only weakly, so a queued typeface change does not keep a discarded view
     * alive.
     */
    public MultiTaskRunnable(Object owner, WeakReference<TextView> target, Typeface typeface) {
        this.taskType = 1;
        this.owner    = owner;
        this.val1     = target;
        this.val2     = typeface;
    }

    /**
     * Type 6 settles an image load: task supplies the loader and key, info is the decoded result
     * or null on failure, and error is what every waiting callback receives.
     */
    public MultiTaskRunnable(KeyedTask task, BitmapInfo info, Exception error) {
        this.taskType = 6;
        this.owner    = task;
        this.val1     = info;
        this.val2     = error;
    }

    public MultiTaskRunnable(Handler callbackHandler, Callable callable, Consumer callback) {
        this.taskType = 3;
        this.val1     = callable;
        this.val2     = callback;
        this.owner    = callbackHandler;
    }

    /**
     * Built by type 3 with that runnable as owner; run() for type 2 reads only the consumer and
     * the result.
     */
    public MultiTaskRunnable(MultiTaskRunnable runnable, Consumer callback, Object result) {
        this.taskType = 2;
        this.owner    = runnable;
        this.val1     = callback;
        this.val2     = result;
    }

    public MultiTaskRunnable(JobRunner runner, Stage stage, Job job) {
        this.taskType = 5;
        this.owner    = runner;
        this.val1     = stage;
        this.val2     = job;
    }

    public MultiTaskRunnable(AsyncServer server, String host, SimpleFuture<InetAddress[]> future) {
        this.taskType = 4;
        this.owner    = server;
        this.val1     = host;
        this.val2     = future;
    }

    public MultiTaskRunnable(Context context, String url, FutureCallback<Bitmap> callback) {
        this.taskType = 7;
        this.owner    = context;
        this.val1     = url;
        this.val2     = callback;
    }

    public MultiTaskRunnable(BitmapDecodeTask task, ByteBufferList data, LoadResult result) {
        this.taskType = 8;
        this.owner    = task;
        this.val1     = data;
        this.val2     = result;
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
                TextView textView = ((WeakReference<TextView>) val1).get();

                // The view may have been collected before this runs; the typeface change is then
                // dropped without notice.
                if (textView != null) textView.setTypeface((Typeface) val2);

                return;
            case 2:
                ((Consumer) val1).accept(val2);

                return;
            case 3:
            {
                Object data = null;

                try {
                    // Any exception from the callable is swallowed and leaves data null, so the
                    // consumer gets null both for a failure and for a genuine null result.
                    data = ((Callable) val1).call();
                } catch (Exception e) {}

                // The result goes back through the handler, so the consumer runs on the handler's
                // thread rather than on the one that ran the callable.
                Consumer callback = (Consumer) val2;

                ((Handler)owner).post(new MultiTaskRunnable(this, callback, data));
                break;
            }
            case 4:
            {
                try
                {
                    // The blocking lookup runs on the thread executing this runnable, and both
                    // outcomes are posted to the server with no delay so the future completes on
                    // the server's thread. The sort key is "not IPv4" and false orders before
                    // true, so [v6, v4, v6b] becomes [v4, v6, v6b].
                    InetAddress[] addresses = InetAddress.getAllByName((String)val1);

                    // Addresses are ordered IPv4 first (a stable sort) before being handed on.
                    Arrays.sort(addresses, Comparator.comparing(address -> !(address instanceof Inet4Address)));

                    if ((addresses == null) || (addresses.length == 0))
                    {
                        // An empty result counts as a failure and reaches the callback through
                        // the catch.
                        throw new HostnameResolutionException("no addresses for host");
                    }
                    else
                    {
                        ((AsyncServer) owner).postDelayed(() -> ((SimpleFuture<InetAddress[]>) val2).setComplete(addresses), 0L);
                    }
                }
                catch (Exception e)
                {
                    ((AsyncServer) owner).postDelayed(() -> ((SimpleFuture<InetAddress[]>) val2).setComplete(e), 0L);
                }

                break;
            }
            // The stage's listener gets a null first argument and the job, and only after that is
            // the job marked complete.
            case 5:
                ((Stage) val1).listener.onResult(null, (Job) val2);
                ((Job) val2).complete();
                break;
            case 6:
            {
                // A null info means the load failed: a placeholder with the key, no MIME type, no
                // bitmap and a zero Point carries the error instead.
                BitmapInfo info = (BitmapInfo) val1;

                if (info == null)
                {
                    info = new BitmapInfo(((KeyedTask) owner).key, null, null, new Point());

                    // The error is stored in the placeholder, and the placeholder is cached unless
                    // the error is a CancellationException, which leaves the cache untouched.
                    if (!((info.exception = (Exception) val2) instanceof CancellationException)) {
                        ((KeyedTask) owner).loader.bitmaps.put(info);
                    }
                }
                else
                {
                    KeyedTask task = (KeyedTask) owner;

                    // storeDirectly decides between put() and the cache's soft put.
                    if (task.storeDirectly) {
                        task.loader.bitmaps.put(info);
                    } else {
                        BitmapManager cache = task.loader.bitmaps;
                        cache.putSoft(info);
                    }
                }

                KeyedTask request = (KeyedTask) owner;
                // remove takes every callback waiting on the key, so each is notified once and
                // later requests start fresh.
                ArrayList callbacks = request.loader.pending.remove(request.key);

                // Every waiting callback gets the same val2 error and the same info object.
                if ((callbacks != null) && (callbacks.size() != 0))
                {
                    for (FutureCallback call : (ArrayList<FutureCallback>) callbacks) {
                        call.onCompleted((Exception) val2, info);
                    }

                    // Removing and then posting the loader's queue runner leaves a single queued
                    // copy, so the queue advances once however many callbacks were notified.
                    ImageLoader loader;
                    (loader = ((KeyedTask) owner).loader).mainHandler.removeCallbacks(loader.queueRunner);
                    loader.mainHandler.post(loader.queueRunner);
                }
                else
                {
                    // Same queue restart as above, done even when no callback was waiting on the
                    // key.
                    ImageLoader loader;
                    (loader = ((KeyedTask) owner).loader).mainHandler.removeCallbacks(loader.queueRunner);
                    loader.mainHandler.post(loader.queueRunner);
                }

                return;
            }
            case 7:
                // Type 7 only starts the load; val2 receives the bitmap or the error later through
                // Ion's callback.
                String url = (String) val1;

                // The load starts before the callback is registered; a load already running for the same
                // key is joined instead, and its decoded bitmap is cached.
                Ion.with((Context) owner).load(url).asBitmap().setCallback((FutureCallback<Bitmap>) val2);

                return;
            case 8:
            {
                // A stale task recycles the buffer and returns without calling deliver().
                BitmapDecodeTask task = ((BitmapDecodeTask) owner);

                // the buffer is only decoded while this task is still the pending one for its key
                if (task.loader.pending.tag(task.key) != owner)
                {
                    ((ByteBufferList) val1).recycle(); return;
                }
                else
                {
                    ByteBuffer data = null;

                    try
                    {
                        data = ((ByteBufferList) val1).getAll();

                        BitmapManager cache = ((BitmapDecodeTask) owner).loader.bitmaps;

                        // The three values address the readable bytes inside the backing array:
                        // with arrayOffset 0, position 16 and 100 remaining, bytes 16 to 115 are
                        // decoded.
                        byte[] buf    = data.array();
                        int    offset = data.arrayOffset() + data.position();
                        int    length = data.remaining();

                        boolean isGif = false;

                        BitmapFactory.Options options;

                        // The returned options give the size and the MIME type, and are reused for
                        // the full decode.
                        options = cache.prepareBitmapOptions(buf,offset,length,((BitmapDecodeTask) owner).maxWidth,((BitmapDecodeTask) owner).maxHeight);

                        Point size = new Point(options.outWidth, options.outHeight);

                        GifDecoder gifDecoder = null;

                        Bitmap bitmap = null;

                        // Only GIFs with animateGif set take the decoder path; a GIF with it unset
                        // is decoded below as a still image.
                        isGif = ((BitmapDecodeTask) owner).animateGif && (TextUtils.equals("image/gif", options.outMimeType));

                        if (isGif)
                        {
                            gifDecoder = new GifDecoder(data.array(), data.arrayOffset() + data.position(), data.remaining());

                            bitmap = gifDecoder.nextFrame().image;
                            // Clearing data makes the finally block pass null to reclaim, so the
                            // buffer whose array the GIF decoder still reads is not returned to
                            // the pool.
                            data   = null;
                        }
                        else
                        {
                            Bitmap decoded = BitmapFactory.decodeByteArray(buf, offset, length, options);

                            if (decoded != null)
                            {
                                // The decoded bitmap is rotated by the orientation read from the
                                // Exif data in the same bytes.
                                bitmap = BitmapManager.rotate(decoded, Exif.getOrientation(buf, offset, length));
                            }

                            // A failed decode becomes an exception here, so deliver() receives it
                            // in the catch below with a null info.
                            if (null == bitmap)
                            {
                                throw new Exception("failed to load bitmap");
                            }
                        }

                        // size was copied from the options before the full decode and rotation, so
                        // it does not reflect an Exif rotation that swaps width and height.
                        BitmapInfo info = new BitmapInfo(((BitmapDecodeTask) owner).key, options.outMimeType, bitmap, size);

                        info.gifDecoder = gifDecoder;
                        info.servedFrom = ((LoadResult) val2).source;

                        ((BitmapDecodeTask) owner).deliver(null, info);
                    }
                    catch (Exception e)
                    {
                        ((BitmapDecodeTask) owner).deliver(e, null);
                    }
                    catch (OutOfMemoryError e2)
                    {
                        ((BitmapDecodeTask) owner).deliver(new Exception(e2), null);
                    }
                    finally
                    {
                        // Runs after every outcome; data is null on the GIF path and when getAll()
                        // threw.
                        ByteBufferList.reclaim(data);
                    }
                }

                return;
            }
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
