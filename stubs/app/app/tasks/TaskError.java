package app.tasks;

/**
 * Stand-in: the error an unidentified Play services task operation reports to its result callback (an
 * obfuscated internal there): the exception that failed it.
 */
public final class TaskError {
    public final Exception exception;

    public TaskError(Exception exception) {
        this.exception = exception;
    }
}
