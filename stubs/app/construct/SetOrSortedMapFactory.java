package construct;

import com.google.gson.internal.ObjectConstructor;

/**
 * Stand-in: default container constructors that Gson's ConstructorConstructor makes in a private
 * method (anonymous classes there), merged by kind: kind 1 a LinkedHashSet, kind 0 a TreeMap.
 */
public final class SetOrSortedMapFactory implements ObjectConstructor {
    public final int kind;

    public SetOrSortedMapFactory(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 1: return new java.util.LinkedHashSet<>();
            default: return new java.util.TreeMap<>();
        }
    }
}
