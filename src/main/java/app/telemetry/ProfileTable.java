package app.telemetry;

import java.util.HashMap;
import java.util.Map;

/** The profile values of the given kind, by key. */
public final class ProfileTable {
    public final int kind;
    public final Map<String, Object> values = new HashMap<>();

    public ProfileTable(int kind) {
        this.kind = kind;
    }
}
