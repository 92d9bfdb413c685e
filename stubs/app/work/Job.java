package work;

/** Stand-in for an unidentified job: complete() marks it done. */
public class Job
{
    public boolean completed;

    public void complete()
    {
        completed = true;
    }
}
