package pointer;

/** Stand-in for the pointer-interop filter's dispatch states (Compose's, internal there). */
public enum DispatchState
{
    Unknown, Dispatching, NotDispatching
}
