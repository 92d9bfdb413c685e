/*
 * Frame that reports a flush code and reason, adding both to the base frame's JSON under the
 * fl.flush.frame keys.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlushFrame extends Frame {
  private static final String FL_FLUSH_FRAME_REASON = "fl.flush.frame.reason";
  private static final String FL_FLUSH_FRAME_CODE   = "fl.flush.frame.code";

  /**
   * The defaults 0 and "Unknown" are overwritten by the constructor arguments, even when the
   * reason passed is null.
   */
  public int    frameCode   = 0;
  public String frameReason = "Unknown";

  public FlushFrame(int frameCode, String frameReason) {
    super(0, null);
    this.frameCode = frameCode;
    this.frameReason = frameReason;
  }

  @Override
  public final JSONObject toJson()
      throws JSONException {
    JSONObject json = super.toJson();
    json.put(FL_FLUSH_FRAME_CODE, frameCode);
    json.put(FL_FLUSH_FRAME_REASON, frameReason);
    return json;
  }
}
