/*
 * SafeRunnable whose doRun switches on mode. Mode 0 enqueues a startup frame and submits a
 * foreground session event to the registry's tracker. Any other mode sets the IdProvider owner's
 * timestamp to Long.MIN_VALUE. Exceptions from doRun go to SafeRunnable's reporting rather than to
 * the caller.
 */
package app.telemetry;

public final class SessionStartTask
        extends SafeRunnable {

    public final Object owner;
    public final int   mode;


    /**
     * This constructor always sets mode 1, so doRun takes the default branch and sets the id
     * provider's timestamp to Long.MIN_VALUE.
     */
    public SessionStartTask(IdProvider idProvider) {
        super();
        this.mode = 1;
        this.owner = idProvider;
    }

    @Override
    public final void doRun()
            throws Exception {
        switch (mode) {
            case 0: {
                StartupInfo startupInfo = new StartupInfo("12130000");
                StartupFrame startupFrame = new StartupFrame(startupInfo);
                FrameQueue.getInstance().enqueue(startupFrame);
                // The tracker is looked up from the ServiceRegistry singleton at run time rather
                // than passed in.
                ForegroundTracker tracker = ServiceRegistry.getInstance().foregroundTracker;
                SessionPriority priority = SessionPriority.FOREGROUND;
                tracker.submit(new SessionEventTask(tracker, priority, true, 0));

                break;
            }
            default: {
                ((IdProvider) owner).timestamp = Long.MIN_VALUE;
                break;
            }
        }
    }
}
