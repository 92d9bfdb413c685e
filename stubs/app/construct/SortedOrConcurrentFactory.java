package construct;

import com.google.gson.internal.ObjectConstructor;

/**
 * Stand-in: default container constructors that Gson's ConstructorConstructor makes in a private
 * method (anonymous classes there), merged by kind: kind 1 a TreeSet, kind 2 a ConcurrentSkipListMap, kind 0 a ConcurrentHashMap.
 */
public final class SortedOrConcurrentFactory implements ObjectConstructor {
    public final int kind;

    public SortedOrConcurrentFactory(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 1: return new java.util.TreeSet<>();
            case 2: return new java.util.concurrent.ConcurrentSkipListMap<>();
            default: return new java.util.concurrent.ConcurrentHashMap<>();
        }
    }
}
