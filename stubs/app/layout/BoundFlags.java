package layout;

/**
 * Stand-in: RecyclerView's ViewBoundsCheck.BoundFlags (package-private in recyclerview). The flags hold, for
 * each of four comparisons, which outcomes are accepted: bits 0-2 child start against parent start, 4-6
 * child start against parent end, 8-10 child end against parent start, 12-14 child end against parent end;
 * in each group bit 0 accepts greater, bit 1 equal, bit 2 less. A group with no bits set is not checked.
 */
public final class BoundFlags {
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;
    public int flags;

    public boolean matches() {
        return accepts(0, childStart, parentStart) && accepts(4, childStart, parentEnd)
                && accepts(8, childEnd, parentStart) && accepts(12, childEnd, parentEnd);
    }

    private boolean accepts(int shift, int child, int parent) {
        int group = (flags >> shift) & 7;
        if (group == 0) {
            return true;
        }
        int outcome = child > parent ? 1 : child == parent ? 2 : 4;
        return (group & outcome) != 0;
    }
}
