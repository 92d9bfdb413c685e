package app.concurrent;

import java.util.Arrays;

/**
 * Stand-in: Compose runtime's ThreadMap (its lookup and value array are private there): an immutable map from
 * thread id to value, keys kept sorted. with() gives a new map with one more entry; values of known threads
 * may be overwritten in place.
 */
public final class ThreadValueMap {
    public static final ThreadValueMap EMPTY = new ThreadValueMap(new long[0], new Object[0]);

    private final long[] keys;
    public final Object[] values;

    private ThreadValueMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** The index of the thread's entry, or a negative number when it has none. */
    public int indexOf(long threadId) {
        return Arrays.binarySearch(keys, threadId);
    }

    public ThreadValueMap with(long threadId, Object value) {
        int at = -(indexOf(threadId) + 1);
        long[] newKeys = new long[keys.length + 1];
        Object[] newValues = new Object[keys.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(values, 0, newValues, 0, at);
        newKeys[at] = threadId;
        newValues[at] = value;
        System.arraycopy(keys, at, newKeys, at + 1, keys.length - at);
        System.arraycopy(values, at, newValues, at + 1, keys.length - at);
        return new ThreadValueMap(newKeys, newValues);
    }
}
