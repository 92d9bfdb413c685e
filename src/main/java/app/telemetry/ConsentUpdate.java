package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/** A CCPA opt-out change: true opts out, false opts back in. */
public final class ConsentUpdate extends Frame {
    public final boolean optedOut;

    public ConsentUpdate(boolean optedOut, byte marker) {
        super(0, null);
        this.optedOut = optedOut;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.ccpa.optout", this.optedOut);
        return json;
    }
}
