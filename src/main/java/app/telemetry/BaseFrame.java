package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/** A frame on its way through the pipeline: its payload (data) and its FrameType. */
public abstract class BaseFrame {
    public final Object data;
    public boolean queued;
    public String json;

    public BaseFrame(Object data) {
        this.data = data;
    }

    public abstract FrameType getType();

    /** The frame's JSON, made once: the payload's own JSON (when it is a Frame) and the type. */
    public String build() {
        if (this.json == null) {
            try {
                JSONObject object = this.data instanceof Frame ? ((Frame) this.data).toJson() : new JSONObject();
                object.put("fl.frame.type", getType().name());
                this.json = object.toString();
            } catch (JSONException e) {
                this.json = "{}";
            }
        }
        return this.json;
    }

    public void markQueued() {
        this.queued = true;
    }

    public void release() {
        this.queued = false;
    }
}
