package access;

import com.google.gson.internal.reflect.ReflectionAccessor;

/**
 * Stand-in: Gson's ConstructorConstructor keeps its ReflectionAccessor in a private field; this holds the
 * same shared accessor (Gson's own ReflectionAccessor.getInstance()) under the name the callers read.
 */
public final class AccessHelper {
    public static final ReflectionAccessor instance = ReflectionAccessor.getInstance();

    private AccessHelper() {
    }
}
