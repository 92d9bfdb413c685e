package app.telemetry;

public final class BufferModuleRunner extends PipelineStage {
    public BufferModuleRunner(ExecutorSpec executorSpec) {
        super("BufferModule", executorSpec);
    }

    @Override public final void process(Frame frame) {
        // Each frame is passed to enqueueOrDefer as an ActionTask rather than processed here.
        enqueueOrDefer(new ActionTask(this, frame));
    }
}
