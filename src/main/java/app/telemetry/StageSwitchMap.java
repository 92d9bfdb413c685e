package app.telemetry;

/**
 * PipelineStage.state (1 built, 2 constructed, 3 starting, 4 running) minus one to its case: a
 * stage defers frames until it runs (4, case 5).
 */
public abstract class StageSwitchMap {
    public static final int[] CASES = {3, 4, 4, 5};
}
