package nestedscroll;

/** Stand-in for Compose's nested-scroll source (a value class Java can't name): where a scroll comes from. */
public enum ScrollSource
{
    Drag, Fling
}
