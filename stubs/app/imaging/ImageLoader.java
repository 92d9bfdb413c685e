package imaging;

import android.os.Handler;
import android.os.Looper;

import bitmapcache.BitmapManager;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.async.util.HashList;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.bitmap.BitmapInfo;

/**
 * Stand-in for Ion's own loader state (package-private in Ion): the callbacks waiting on each bitmap key, the bitmap
 * cache, the main-thread handler and the runner of deferred loads, which the owner hands in.
 */
public class ImageLoader
{
    public final HashList<FutureCallback<BitmapInfo>> pending     = new HashList<>();
    public final Handler                              mainHandler = new Handler(Looper.getMainLooper());
    public final BitmapManager                        bitmaps;
    public final Runnable                             queueRunner;

    public ImageLoader(Ion ion, Runnable queueRunner)
    {
        this.bitmaps     = new BitmapManager(ion);
        this.queueRunner = queueRunner;
    }
}
