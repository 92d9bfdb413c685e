package async;

import app.media.TaskRunnable;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitterBase;
import com.koushikdutta.async.util.StreamUtility;

import java.io.File;
import java.nio.channels.FileChannel;

/**
 * Stand-in for AndroidAsync's FileDataEmitter, whose channel, pending buffers and pause flag are private there. Its
 * pump is app.media.TaskRunnable(FileDataEmitter), which resume() posts to the server.
 */
public class FileDataEmitter extends DataEmitterBase
{
    public final AsyncServer    server;
    public final File           file;
    public final ByteBufferList pending = new ByteBufferList();
    public FileChannel          channel;
    public boolean              paused;

    public FileDataEmitter(AsyncServer server, File file)
    {
        this.server = server;
        this.file   = file;
    }

    @Override
    public boolean isChunked()
    {
        return false;
    }

    @Override
    public void pause()
    {
        paused = true;
    }

    @Override
    public void resume()
    {
        paused = false;
        server.post(new TaskRunnable(this));
    }

    @Override
    public boolean isPaused()
    {
        return paused;
    }

    @Override
    public AsyncServer getServer()
    {
        return server;
    }

    @Override
    public void close()
    {
        StreamUtility.closeQuietly(channel);
    }

    // The end (null) or a failure closes the file before the end callback hears of it.
    @Override
    public void report(Exception e)
    {
        close();
        super.report(e);
    }
}
