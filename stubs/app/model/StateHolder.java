package model;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for an unidentified state holder: reset() drops its value and its ready flow falls back to false. */
public class StateHolder
{
    public final MutableStateFlow<Boolean> ready = StateFlowKt.MutableStateFlow(false);
    public Object                          value;

    public void reset()
    {
        value = null;
        ready.setValue(false);
    }
}
