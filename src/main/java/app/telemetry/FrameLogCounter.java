/*
 * Frame holding a single long counter, which toJson writes into the base frame's JSON under
 * fl.frame.log.counter.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class FrameLogCounter extends Frame {
  public static final  String KEY_LOG_COUNTER = "fl.frame.log.counter";
  public final long counter;

  public FrameLogCounter(long counter) {
    super(0, null);
    this.counter = counter;
  }

  @Override
  public final JSONObject toJson()
      throws JSONException {
    JSONObject json = super.toJson();
    json.put(KEY_LOG_COUNTER, counter);
    return json;
  }
}
