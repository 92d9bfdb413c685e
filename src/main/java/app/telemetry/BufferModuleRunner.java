package app.telemetry;

public final class BufferModuleRunner extends PipelineStage {
    public BufferModuleRunner(MessageHandler next) {
        super("BufferModule", next);
    }

    @Override public final void processFrame(BaseFrame frame) {
        // Each frame is passed to enqueueOrDefer in a SendTask rather than processed here.
        submit(new SendTask(this, frame));
    }
}
