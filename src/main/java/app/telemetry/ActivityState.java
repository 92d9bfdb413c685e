/*
 * Holds an activity name and republishes it to this source's listeners; the EventDispatcher
 * listener wraps this state and receives dispatcher events only after subscribe has added it.
 */
package app.telemetry;

/** The first activity's name, taken from the first CREATED event and then published. */
public final class ActivityState extends ProviderSource<String> {
    public String activityName;
    public final ActivityDispatcher dispatcher;
    public final EventListener<EventWithParams> listener;

    public ActivityState(ActivityDispatcher dispatcher) {
        super("ActivityState");
        this.dispatcher = dispatcher;
        this.listener = new EventDispatcher(this);
    }

    public void subscribe() {
        this.dispatcher.addListener(this.listener);
    }

    public static void notifyActivityNameChanged(ActivityState state) {
        // Sends whatever activityName holds at call time, which is null if nothing set it yet.
        state.submit(new SendTask(state, (Object) state.activityName));
    }
}
