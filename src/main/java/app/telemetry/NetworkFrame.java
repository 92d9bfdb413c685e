/*
 * Copies a StateSnapshot's connection, carrier and signal fields into the frame's JSON, one key
 * for each field.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/** The network provider's snapshot: connection type, online, carrier and signal. */
public final class NetworkFrame extends Frame {
    public final StateSnapshot snapshot;

    public NetworkFrame(StateSnapshot snapshot) {
        super(0, null);
        this.snapshot = snapshot;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // JSONObject.put with a null value removes that key, so any carrier string the snapshot
        // holds as null is left out of the JSON instead of being written as null.
        JSONObject json = super.toJson();
        json.put("fl.network.type", this.snapshot.mode);
        json.put("fl.network.available", this.snapshot.state);
        json.put("fl.carrier.name", this.snapshot.operatorName);
        json.put("fl.carrier.network.code", this.snapshot.networkCode);
        json.put("fl.carrier.sim.code", this.snapshot.simCode);
        json.put("fl.carrier.id.name", this.snapshot.carrierName);
        json.put("fl.carrier.sim.name", this.snapshot.simName);
        json.put("fl.network.data.type", this.snapshot.networkType);
        json.put("fl.signal.dbm", this.snapshot.signalDbm);
        return json;
    }
}
