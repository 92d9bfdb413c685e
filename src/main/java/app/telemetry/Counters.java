/*
 * One static map shared by all callers; set replaces an existing name's value.
 */
package app.telemetry;

import java.util.HashMap;
import java.util.Map;

/** Named counters. */
public abstract class Counters {
    public static final Map<String, Integer> values = new HashMap<>();

    public static synchronized void set(String name, int value) {
        values.put(name, value);
    }
}
