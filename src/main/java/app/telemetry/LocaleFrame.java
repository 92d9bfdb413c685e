/*
 * Wraps a LocaleInfo and writes its language and country into the frame's JSON.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/** The device's language and country. */
public final class LocaleFrame extends Frame {
    public final LocaleInfo locale;

    public LocaleFrame(LocaleInfo locale) {
        super(0, null);
        this.locale = locale;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // locale must not be null, since toJson reads its fields without a check.
        json.put("fl.language", this.locale.language);
        json.put("fl.country", this.locale.country);
        return json;
    }
}
