package construct;

import com.google.gson.internal.ObjectConstructor;

/**
 * Stand-in: default container constructors that Gson's ConstructorConstructor makes in a private
 * method (anonymous classes there), merged by kind: kind 1 an ArrayList, kind 0 Gson's LinkedTreeMap (String-keyed or raw maps).
 */
public final class ListOrMapFactory implements ObjectConstructor {
    public final int kind;

    public ListOrMapFactory(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 1: return new java.util.ArrayList<>();
            default: return new com.google.gson.internal.LinkedTreeMap<>();
        }
    }
}
