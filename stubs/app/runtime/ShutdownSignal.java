package runtime;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for the recomposer's shutdown state (Compose's, private there): its lock, close cause and run state. */
public class ShutdownSignal
{
    public final Object                     stateLock = new Object();
    public final MutableStateFlow<RunState> state     = StateFlowKt.MutableStateFlow(RunState.Idle);
    public Throwable                        closeCause;
}
