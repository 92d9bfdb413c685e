package pipeline;

import work.Job;

/** Stand-in for an unidentified pipeline stage: it holds the listener its owner hands in. */
public class Stage
{
    public interface Listener
    {
        void onResult(Object result, Job job);
    }

    public final Listener listener;

    public Stage(Listener listener)
    {
        this.listener = listener;
    }
}
