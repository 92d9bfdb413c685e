package pointer;

/** Stand-in for the pointer-interop filter's input handler (Compose's, internal there): whether events go to the view. */
public class PointerHandler
{
    public DispatchState state = DispatchState.Unknown;
}
