/*
 * A frame whose reported type comes from an integer code, with helpers that build a single-value
 * map and a frame-counter frame. getType maps codes 0 to 11 to fixed FrameType values. Any other
 * code, including the 12 set by the FrameData constructor, maps to SESSION_INFO.
 */
package app.telemetry;

import app.telemetry.Preferences;

import java.util.HashMap;
import java.util.Map;

public final class FrameSender extends BaseFrame {
    public final int frameType;

    public FrameSender(FrameData data) {
        super(data);
        this.frameType = 12;
    }

    public FrameSender(Frame frame, int frameType) {
        super(frame);
        this.frameType = frameType;
    }

    /**
     * Returns a new map holding str under the key "value".
     */
    public static Map<String, String> wrapValue(String str) {
        HashMap<String, String> map0 = new HashMap<>();
        map0.put("value", str);
        return map0;
    }

    /**
     * The persisted "frame.counter" value is bumped before the frame is built. On a fresh store
     * the first call reads 0 and sends 1, and the next sends 2. The frame uses code 8, which is
     * FRAME_COUNTER.
     */
    public static FrameSender create() {
        long valueCountReceivedFrame = Preferences.getLong("frame.counter", 0L) + 1L;
        Preferences.putLong("frame.counter", valueCountReceivedFrame);
        return new FrameSender(new FrameLogCounter(valueCountReceivedFrame), 8);
    }

    @Override
    public final FrameType getType() {
        switch(this.frameType) {
            case 0: {
                return FrameType.CCPA_DELETION;
            }
            case 1: {
                return FrameType.EVENTS_SUMMARY;
            }
            case 2: {
                return FrameType.NETWORK;
            }
            case 3: {
                return FrameType.REPORTING;
            }
            case 4: {
                return FrameType.SESSION_PROPERTIES;
            }
            case 5: {
                return FrameType.APP_INFO;
            }
            case 6: {
                return FrameType.CCPA_OPTOUT;
            }
            case 7: {
                return FrameType.DEVICE_PROPERTIES;
            }
            case 8: {
                return FrameType.FRAME_COUNTER;
            }
            case 9: {
                return FrameType.LOCATION;
            }
            case 10: {
                return FrameType.ORIGIN_ATTRIBUTE;
            }
            case 11: {
                return FrameType.REFERRER;
            }
            default: {
                return FrameType.SESSION_INFO;
            }
        }
    }
}
