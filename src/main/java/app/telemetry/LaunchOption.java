/*
 * Holds one launch option's key and its list of values, written to JSON with the values as an
 * array.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import org.json.JSONArray;

/** One launch option of the starting activity: its key and values. */
public final class LaunchOption extends Frame {
    public final String key;
    public final List<String> values;

    public LaunchOption(String key, List<String> values) {
        super(0, null);
        this.key = key;
        this.values = values;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.launch.option.key", this.key);
        // Wrapping the list in a JSONArray keeps the values in order as a JSON array; values a and
        // b become ["a","b"], not one string.
        json.put("fl.launch.option.values", new JSONArray(this.values));
        return json;
    }
}
