package imaging;

import app.media.MultiTaskRunnable;

import async.KeyedTask;

import com.koushikdutta.ion.bitmap.BitmapInfo;

/**
 * Stand-in for Ion's bitmap decode (LoadBitmap, package-private there): the key's task with the size it decodes to and
 * whether a GIF is animated. deliver() hands the result to the main thread's cache-and-notify pass.
 */
public class BitmapDecodeTask extends KeyedTask
{
    public final int     maxWidth;
    public final int     maxHeight;
    public final boolean animateGif;

    public BitmapDecodeTask(ImageLoader loader, String key, int maxWidth, int maxHeight, boolean animateGif)
    {
        super(loader, key, true);
        this.maxWidth   = maxWidth;
        this.maxHeight  = maxHeight;
        this.animateGif = animateGif;
    }

    public void deliver(Exception e, BitmapInfo info)
    {
        loader.mainHandler.post(new MultiTaskRunnable(this, info, e));
    }
}
