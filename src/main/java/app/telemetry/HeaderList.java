/*
 * Stores header pairs in insertion order and keeps repeated names.
 */
package app.telemetry;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

/** HTTP headers in order; a name may repeat. */
public final class HeaderList<K, V> {
    public final ArrayList<Map.Entry<K, V>> list;

    public HeaderList(int capacity) {
        this.list = new ArrayList<>(capacity);
    }

    public void put(K key, V value) {
        // Appends. An existing entry with the same name is kept, not replaced.
        this.list.add(new AbstractMap.SimpleEntry<>(key, value));
    }

    public ArrayList entries() {
        // Returns a new list holding the same entries, so adding to it leaves this list as it is.
        return new ArrayList<>(this.list);
    }
}
