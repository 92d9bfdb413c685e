package app.telemetry;

/** Runs once a stage drained its frames: passes the completion on to the stage before it. */
public final class StageResumeTask implements Runnable {
    public final BackgroundTask task;

    public StageResumeTask(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        PipelineStage stage = (PipelineStage) ((StageCallback) this.task.target).stage;
        if (stage.callback != null) {
            stage.callback.onComplete();
        }
    }
}
