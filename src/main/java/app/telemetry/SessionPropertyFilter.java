/*
 * Frame filter that lets every frame except session property parameter frames through with ALLOW;
 * those go to ThrowHelper.fail instead. reset empties the static keys set, which all instances
 * share.
 */
package app.telemetry;

import java.util.HashSet;
import java.util.Set;

import app.telemetry.ThrowHelper;

public final class SessionPropertyFilter implements FrameFilter {
    public static final Set<String> keys = new HashSet<>();

    @Override
    public final TaggedHolder filter(BaseFrame frame) {
        if (frame.getType().equals(FrameType.SESSION_PROPERTIES_PARAMS)) {
            ThrowHelper.fail(frame.data);
            throw null;
        }
        return FrameFilter.ALLOW;
    }

    @Override
    public final void reset() {
        keys.clear();
    }
}
