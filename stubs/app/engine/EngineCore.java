package engine;

/** Stand-in for an unidentified engine: update() runs the step its owner hands in. */
public class EngineCore
{
    private final Runnable step;

    public EngineCore(Runnable step)
    {
        this.step = step;
    }

    public void update()
    {
        step.run();
    }
}
