package app.media;

import android.os.IBinder;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import androidx.core.util.Pair;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.FileDataEmitter;
import com.koushikdutta.async.Util;

import com.koushikdutta.async.future.Future;

import java.util.ArrayList;

/**
 * Runs one of several unrelated actions on one payload. The constructor used fixes taskType and so
 * the type that run() casts payload to.
 */
public class TaskRunnable implements Runnable
{
    // selects which action run() performs
    public final int      taskType;
    public final Object payload;

    @Override
    public void run()
    {
        switch (this.taskType)
        {
            case 0:
                throw null;
            case 1:
                // The container's crossfade step (animate) is package-private in appcompat: jumpToCurrentState()
                // is the public call that advances the fade (to its end) before the redraw.
                ((DrawableContainerCompat) payload).jumpToCurrentState();
                ((DrawableContainerCompat) payload).invalidateSelf();
                break;
            case 2:
                // The drop-down list's hover runnable field is appcompat's own; refreshDrawableState() is the
                // public call that runs drawableStateChanged().
                ListView localV0_2;
                (localV0_2 = (ListView) payload).refreshDrawableState();
                break;
            case 4:
                // The views of a fragment transition are hidden (View.INVISIBLE) until it starts.
                for (Object view : (ArrayList) payload) ((View) view).setVisibility(4);
                break;
            case 5:
                // A browser client whose binder died: its connection record forgets it on the service.
                ((IBinder.DeathRecipient) payload).binderDied();
                break;
            case 6:
                // The emitter keeps its channel, pending buffers and pumper to itself: resume() posts the
                // pumper, which delivers what is still pending before reading more, then reads 8192-byte chunks
                // while everything is consumed and the emitter is not paused. End of file and failures opening
                // or reading the file are reported to the end callback.
                ((FileDataEmitter) payload).resume();
                break;
            case 7:
                Pair<DataEmitter, ByteBufferList> localEmitter = (Pair<DataEmitter, ByteBufferList>) payload;
                Util.emitAllData(localEmitter.first, localEmitter.second);
                break;
            default:
                // Reached for taskType 8, which only the Future constructor sets: a cancelled load
                // drops the callbacks waiting on it.
                Future     localF_2 = (Future) payload;
                localF_2.cancel();
                break;
        }
    }

    public TaskRunnable(FileDataEmitter data)
    {
        this.taskType = 6;
        this.payload  = data;
    }

    public TaskRunnable(Pair<DataEmitter, ByteBufferList> data)
    {
        this.taskType = 7;
        this.payload  = data;
    }

    public TaskRunnable(Future data)
    {
        this.taskType = 8;
        this.payload  = data;
    }

    public TaskRunnable(ArrayList data)
    {
        this.taskType = 4;
        this.payload  = data;
    }

    public TaskRunnable(DrawableContainerCompat data)
    {
        this.taskType = 1;
        this.payload  = data;
    }

    public TaskRunnable(ListView data)
    {
        this.taskType = 2;
        this.payload  = data;
    }

    public TaskRunnable(IBinder.DeathRecipient data)
    {
        this.taskType = 5;
        this.payload  = data;
    }
}
