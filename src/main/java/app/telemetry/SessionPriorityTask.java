package app.telemetry;

/** A session task: perform runs it, with failures reported as for any SafeRunnable. */
public abstract class SessionPriorityTask extends SafeRunnable {
    public abstract void perform();

    @Override
    public void doRun() {
        perform();
    }
}
