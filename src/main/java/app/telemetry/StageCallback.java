package app.telemetry;

/**
 * Tells whoever waits on a step that it is done (onComplete) or failed (onFailure). For a pipeline
 * stage, completion means the stages after it run, so the stage drains what it deferred
 * (BackgroundTask type 4).
 */
public final class StageCallback {
    public final Object stage;
    public volatile int outcome;

    public StageCallback(Object owner) {
        this.stage = owner;
    }

    public StageCallback(PipelineStage stage, byte marker) {
        this.stage = stage;
    }

    public void onComplete() {
        this.outcome = 1;
        if (this.stage instanceof PipelineStage) {
            ((PipelineStage) this.stage).submit(new BackgroundTask(this));
        }
    }

    public void onFailure() {
        this.outcome = 2;
    }
}
