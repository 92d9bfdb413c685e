package app.tasks.operations;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in: the runner of an unidentified Play services task operation (an obfuscated internal there): only
 * its error handler, which is told of a failed task.
 */
public class OperationRunner {
    public final ErrorHandler errorHandler;

    public OperationRunner(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public interface ErrorHandler {
        void handle(Exception e, Task task);
    }
}
