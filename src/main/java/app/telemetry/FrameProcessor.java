package app.telemetry;

import android.content.Context;

/** Takes frames in (SendTask type 0) for its serial queue; state 3 marks a flush under way. */
public final class FrameProcessor {
    public final FrameQueue frameQueue;
    public int state;

    public FrameProcessor(Pipeline pipeline) {
        this.frameQueue = pipeline;
    }

    public boolean hasFile(String name) {
        Context context = AppContextHolder.appContext;
        return context != null && context.getFileStreamPath(name).exists();
    }
}
