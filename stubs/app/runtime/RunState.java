package runtime;

/** Stand-in for the recomposer's run states (Compose's, internal there). */
public enum RunState
{
    ShutDown, ShuttingDown, Inactive, Idle, PendingWork
}
