package construct;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

/**
 * Stand-in: the two object constructors (anonymous classes in Gson's ConstructorConstructor.get) that ask a
 * registered InstanceCreator for the type; kind 0 found it under the exact type, kind 1 under the raw type.
 * Both pass the full type to the creator.
 */
public final class CreatorFactory<T> implements ObjectConstructor<T> {
    private final InstanceCreator<T> creator;
    private final Type type;
    public final int kind;

    public CreatorFactory(Object owner, InstanceCreator<T> creator, Type type, int kind) {
        this.creator = creator;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public T construct() {
        return creator.createInstance(type);
    }
}
