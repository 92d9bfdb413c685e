/*
 * Carries one of eight small deferred actions, chosen by taskType, which each constructor sets
 * from its argument's type: drawable activation, drop-down hover reset, controller rewind, hiding
 * transition views, binder death, file streaming, emitting buffered data and dropping an image
 * load's waiters. run() casts payload back to that type. Only the file case keeps state between
 * runs: the FileDataEmitter's channel, pending list and paused flag decide where the next run
 * resumes.
 */
package app.media;

import android.os.IBinder;
import android.view.View;

import androidx.appcompat.widget.DropDownList;
import androidx.core.util.Pair;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.Util;
import async.FileDataEmitter;

import control.Controller;

import imaging.DroppedLoad;

import ui.StateDrawable;

import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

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
            // Marks the drawable active and then invalidates it so it redraws with the new state.
            case 1:
                ((StateDrawable) payload).setActive(true);
                ((StateDrawable) payload).invalidateSelf();
                break;
            case 2:
                // Clears the list's hover runnable reference before asking it to refresh its
                // drawable state.
                DropDownList list;
                (list = (DropDownList) payload).resolveHoverRunnable = null;
                list.drawableStateChanged();
                break;
            case 3:
                ((Controller) payload).setPosition(0);
                break;
            case 4:
                // The views of a fragment transition are hidden (View.INVISIBLE) until it starts.
                for (Object view : (ArrayList) payload) ((View) view).setVisibility(View.INVISIBLE);
                break;
            case 5:
                // A browser client whose binder died: its connection record forgets it on the service.
                ((IBinder.DeathRecipient) payload).binderDied();
                break;
            case 6:
                // Opening or reading failures go to report(e), the same method that gets null at a
                // normal end of file.
                try
                {
                    // The file is opened on the first run only; later runs continue from the same
                    // channel position.
                    if (((FileDataEmitter) payload).channel == null)
                    {
                        ((FileDataEmitter) payload).channel = new FileInputStream(((FileDataEmitter) payload).file).getChannel();
                    }
                    // deliver what is still pending before reading more
                    if (!((FileDataEmitter) payload).pending.isEmpty()) {
                        Util.emitAllData((FileDataEmitter) payload, ((FileDataEmitter) payload).pending);
                        // Reading stops while pending still holds bytes, so new chunks never pile
                        // up behind unconsumed ones; a later run resumes from here.
                        if (!((FileDataEmitter) payload).pending.isEmpty()) {
                            break;
                        }
                    }
                    ByteBuffer buffer;
                    // read chunks while everything is consumed and the emitter is not paused
                    do
                    {
                        // Each pass reads up to 8192 bytes, and flip makes them readable before
                        // they join pending; a 20000-byte file that is always fully consumed and
                        // never paused arrives as 8192, 8192 and 3616 if every read fills its
                        // buffer, and then -1 reports the end with a null error.
                        if (-1 == ((FileDataEmitter) payload).channel.read(buffer = ByteBufferList.obtain(8192)))
                        {
                            ((FileDataEmitter) payload).report(null);
                            break;
                        }
                        ((Buffer) buffer).flip();
                        ((FileDataEmitter) payload).pending.add(buffer);
                        Util.emitAllData((FileDataEmitter) payload, ((FileDataEmitter) payload).pending);
                    }
                    while ((0 == ((FileDataEmitter) payload).pending.remaining()) && !((FileDataEmitter) payload).paused);
                }
                catch (Exception e)
                {
                    ((FileDataEmitter) payload).report(e);
                }
                break;
            case 7:
                Pair<DataEmitter, ByteBufferList> emitter = (Pair<DataEmitter, ByteBufferList>) payload;
                // Hands the bytes buffered in second to the data callback of the emitter in first.
                Util.emitAllData(emitter.first, emitter.second);
                break;
            default:
                // Reached for taskType 8, which only the DroppedLoad constructor sets: every callback
                // waiting on the image's key is dropped unanswered.
                DroppedLoad load = (DroppedLoad) payload;
                load.loader.pending.remove(load.request.key);
                break;
        }
    }

    /**
     * Each constructor pairs one argument type with one taskType, so the cast in run() always
     * matches the payload.
     */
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

    public TaskRunnable(DroppedLoad data)
    {
        this.taskType = 8;
        this.payload  = data;
    }

    public TaskRunnable(ArrayList data)
    {
        this.taskType = 4;
        this.payload  = data;
    }

    public TaskRunnable(Controller data)
    {
        this.taskType = 3;
        this.payload  = data;
    }

    public TaskRunnable(StateDrawable data)
    {
        this.taskType = 1;
        this.payload  = data;
    }

    public TaskRunnable(DropDownList data)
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
