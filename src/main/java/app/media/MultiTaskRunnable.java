package app.media;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.text.TextUtils;
import android.util.Log;

import async.ByteBufferList;
import async.EventLoop;
import async.KeyedTask;

import bitmapcache.BitmapInfo;
import bitmapcache.BitmapManager;
import bitmapcache.MemoryCache;

import callback.ValueCallback;

import errors.HostResolutionException;

import future.FutureCallback;
import future.ResolveCallback;

import gif.GifDecoder;

import imaging.BitmapDecodeTask;
import imaging.ImageLoader;
import imaging.LoadCallback;
import imaging.LoadRequest;
import imaging.LoadResult;
import imaging.LoadSession;

import java.io.Closeable;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import pipeline.Stage;

import text.TypefaceRequest;

import ui.TypefaceTarget;

import util.IoUtils;

import work.Job;
import work.JobRunner;

import app.telemetry.TaggedHolder;

/**
 * owner, val1 and val2 mean different things per taskType; each constructor sets one type from 1
 * to 8 and the matching slots.
 */
public class MultiTaskRunnable implements Runnable
{
    // selects which action run() performs
    public final int    taskType;
    public Object owner;
    public Object val1;
    public Object val2;

    public MultiTaskRunnable(TaggedHolder tagHolder, TypefaceRequest request, Typeface typeface) {
        this.taskType = 1;
        this.owner    = tagHolder;
        this.val1     = request;
        this.val2     = typeface;
    }

    public MultiTaskRunnable(KeyedTask target, BitmapInfo data, Exception error) {
        this.taskType = 6;
        this.owner    = target;
        this.val1     = data;
        this.val2     = error;
    }

    public MultiTaskRunnable(Handler callbackHandler, Callable callable, ValueCallback callback) {
        this.taskType = 3;
        this.val1     = callable;
        this.val2     = callback;
        this.owner    = callbackHandler;
    }

    public MultiTaskRunnable(MultiTaskRunnable runnable, ValueCallback callback, Object result) {
        this.taskType = 2;
        this.owner    = runnable;
        this.val1     = callback;
        this.val2     = result;
    }

    public MultiTaskRunnable(JobRunner admanager, Stage adConfig, Job adRequest) {
        this.taskType = 5;
        this.owner    = admanager;
        this.val1     = adConfig;
        this.val2     = adRequest;
    }

    public MultiTaskRunnable(EventLoop dnsFetcher, String host, ResolveCallback callback) {
        this.taskType = 4;
        this.owner    = dnsFetcher;
        this.val1     = host;
        this.val2     = callback;
    }

    public MultiTaskRunnable(LoadSession nativead, LoadRequest adcontent, LoadCallback adcontentConfig) {
        this.taskType = 7;
        this.owner    = nativead;
        this.val1     = adcontent;
        this.val2     = adcontentConfig;
    }

    public MultiTaskRunnable(BitmapDecodeTask data, ByteBufferList byteData, LoadResult dataRequest) {
        this.taskType = 8;
        this.owner    = data;
        this.val1     = byteData;
        this.val2     = dataRequest;
    }

    @Override
    public void run()
    {
        switch (this.taskType)
        {
            case 0:
                if (MediaBrowserCompat.DEBUG)
                {
                    Log.d("MediaBrowserCompat", "MediaServiceConnection.onServiceConnected name=" + (ComponentName) val1 + " binder=" + (IBinder) val2);
                    ThrowHelper.fail(owner);
                    Objects.requireNonNull(null);
                    throw null;
                }
                else
                {
                    ThrowHelper.fail(owner);
                    throw null;
                }
            case 1:
                TypefaceTarget tagHolder = ((TypefaceRequest) val1).target;

                // With no target the typeface is dropped.
                if (tagHolder != null) tagHolder.applyTypeface((Typeface) val2);

                return;
            case 2:
                ((ValueCallback) val1).onValue(val2);

                return;
            case 3:
            {
                Object data = null;

                // An exception from the callable is discarded; data stays null and the callback
                // still runs with null.
                try {
                    data = ((Callable) val1).call();
                } catch (Exception e) {}

                ValueCallback callback = (ValueCallback) val2;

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

                    // Addresses are ordered by EventLoop.addressComparator before being handed on.
                    Arrays.sort(accessPoints, EventLoop.addressComparator);

                    if ((accessPoints == null) || (accessPoints.length == 0))
                    {
                        // An empty result counts as a failure and reaches ResolveFailureTask
                        // through the catch.
                        throw new HostResolutionException("no addresses for host");
                    }
                    else
                    {
                        ((EventLoop) owner).postDelayed(new androidx.appcompat.widget.f_2(this, accessPoints), 0L);
                    }
                }
                catch (Exception e)
                {
                    ((EventLoop) owner).postDelayed(new ResolveFailureTask(this, e), 0L);
                }

                break;
            }
            // The stage's listener is told of the job before the job is completed.
            case 5:
                ((Stage) val1).listener.onResult(null, (Job) val2);
                ((Job) val2).complete();
                break;
            case 6:
            {
                BitmapInfo d = (BitmapInfo) val1;

                // A null result means failure: a placeholder with the key, no bitmap and an empty
                // Point carries the exception to the callbacks.
                if (d == null)
                {
                    d = new BitmapInfo((String) ((KeyedTask) owner).key, null, null, new Point());

                    // A cancellation is not stored, so a cancelled load leaves no entry for the
                    // key.
                    if (!((d.exception = (Exception) val2) instanceof CancellationException)) {
                        ((ImageLoader) ((KeyedTask) owner).loader).bitmaps.store(d);
                    }
                }
                else
                {
                    KeyedTask task = (KeyedTask) owner;

                    // storeDirectly decides between store() and putting the entry straight into
                    // the memory cache's map.
                    if (task.storeDirectly) {
                        ((ImageLoader) task.loader).bitmaps.store(d);
                    } else {
                        MemoryCache cache = ((ImageLoader) task.loader).bitmaps.memory;
                        cache.entries.put(d.key, d);
                    }
                }

                KeyedTask request = (KeyedTask) owner;
                // removeAll takes every callback waiting on the key, so each is notified once and
                // later requests start fresh.
                ArrayList local6 = ((ImageLoader) request.loader).pending.removeAll((String) request.key);

                if ((local6 != null) && (local6.size() != 0))
                {
                    for (FutureCallback call : (ArrayList<FutureCallback>) local6) {
                        call.onCompleted((Exception) val2, d);
                    }

                    ImageLoader handler;
                    (handler = ((ImageLoader) ((KeyedTask) owner).loader)).mainHandler.removeCallbacks(handler.queueRunner);
                    handler.mainHandler.post(handler.queueRunner);
                }
                else
                {
                    ImageLoader loader;
                    (loader = ((ImageLoader) ((KeyedTask) owner).loader)).mainHandler.removeCallbacks(loader.queueRunner);
                    loader.mainHandler.post(loader.queueRunner);
                }

                return;
            }
            case 7:
                LoadRequest adData = (LoadRequest) val1;

                // prepare() runs before downloadKey is read for registering the callback.
                adData.prepare();

                ((LoadSession) owner).loader.pending.add(adData.downloadKey, (LoadCallback) val2);

                return;
            case 8:
            {
                // When another task has taken the key, the buffer is recycled and nothing is
                // decoded.
                BitmapDecodeTask runnableHandler = ((BitmapDecodeTask) owner);

                // the buffer is only decoded while this task is still the pending one for its key
                if (((ImageLoader) runnableHandler.loader).pending.get((String) runnableHandler.key) != owner)
                {
                    ((ByteBufferList) val1).recycle(); return;
                }
                else
                {
                    ByteBuffer data = null;

                    // OutOfMemoryError is wrapped in an Exception so deliver() reports every
                    // failure the same way.
                    try
                    {
                        data = ((ByteBufferList) val1).getAll();

                        BitmapManager decoder = ((ImageLoader) ((BitmapDecodeTask) owner).loader).bitmaps;

                        byte[] buf    = data.array();
                        // Offset counts both the backing array's offset and the position, e.g.
                        // arrayOffset 4 and position 10 give 14; length is the remaining bytes.
                        int    offset = data.arrayOffset() + data.position();
                        int    length = data.remaining();

                        boolean isGif = false;

                        BitmapFactory.Options o;

                        // The returned options give the size kept in p and the MIME type, and are
                        // reused for the full decode.
                        o = decoder.decodeBounds(buf,offset,length,((BitmapDecodeTask) owner).maxWidth,((BitmapDecodeTask) owner).maxHeight);

                        Point p = new Point(o.outWidth, o.outHeight);

                        GifDecoder gifDecoder = null;

                        Bitmap bitmap = null;

                        // The GIF path is taken only when animateGif is set and the MIME type is
                        // exactly "image/gif".
                        isGif = ((BitmapDecodeTask) owner).animateGif && (TextUtils.equals("image/gif", o.outMimeType));

                        if (isGif)
                        {
                            gifDecoder = new GifDecoder(data.array(), data.arrayOffset() + data.position(), data.remaining());

                            bitmap = (Bitmap) gifDecoder.nextFrame().image;
                            // Cleared so the finally block does not reclaim a buffer the GIF
                            // decoder still reads from.
                            data   = null;
                        }
                        else
                        {
                            Bitmap decoded = BitmapFactory.decodeByteArray(buf, offset, length, o);

                            if (decoded != null)
                            {
                                // The bitmap is rotated by the orientation read from the same
                                // bytes.
                                bitmap = BitmapManager.rotate(decoded, IoUtils.readOrientation(buf, offset, length));
                            }

                            // A failed decode throws so the caller receives an error through
                            // deliver() instead of a null bitmap.
                            if (null == bitmap)
                            {
                                throw new Exception("failed to load bitmap");
                            }
                        }

                        BitmapInfo info = new BitmapInfo((String) ((BitmapDecodeTask) owner).key, o.outMimeType, bitmap, p);

                        info.gifDecoder = gifDecoder;
                        info.source     = ((LoadResult) val2).source;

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
                        // Runs on every path; after the GIF branch data is null.
                        ByteBufferList.reclaim(data);
                    }
                }

                return;
            }
            default:
                try {
                    ThrowHelper.fail(owner);
                    throw null;
                } catch (Exception e) {
                    ThrowHelper.fail(owner);
                    throw null;
                } finally {
                    IoUtils.closeQuietly(new Closeable[]{null});
                }
        }
    }
}
