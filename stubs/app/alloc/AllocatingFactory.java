package alloc;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

/**
 * Stand-in: the last-resort object constructor that Gson's ConstructorConstructor makes in a private method
 * (an anonymous class there): it allocates the raw type without running a constructor, through Gson's
 * public UnsafeAllocator.
 */
public final class AllocatingFactory<T> implements ObjectConstructor<T> {
    private final UnsafeAllocator allocator = UnsafeAllocator.create();
    private final Class<? super T> rawType;
    private final Type type;

    public AllocatingFactory(Object owner, Class<? super T> rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T construct() {
        try {
            return (T) allocator.newInstance(rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create an instance of " + type
                    + " without a no-args constructor; an InstanceCreator for this type is needed", e);
        }
    }
}
