package construct;

import com.google.gson.internal.ObjectConstructor;

/**
 * Stand-in: default container constructors that Gson's ConstructorConstructor makes in a private
 * method (anonymous classes there), merged by kind: kind 1 an ArrayDeque, kind 0 a LinkedHashMap (maps whose keys are not Strings).
 */
public final class QueueOrKeyedMapFactory implements ObjectConstructor {
    public final int kind;

    public QueueOrKeyedMapFactory(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 1: return new java.util.ArrayDeque<>();
            default: return new java.util.LinkedHashMap<>();
        }
    }
}
