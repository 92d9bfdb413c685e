/*
 * Limits origin-attribute frames to ten distinct labels, kept in a static set that reset leaves
 * untouched; frames of other types always pass.
 */
package app.telemetry;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class OriginAttributeDropRule implements FrameFilter {
    public static final Set<String> origins = new HashSet();

    @Override
    public final TaggedHolder filter(BaseFrame baseFrame) {
        if (!baseFrame.getType().equals(FrameType.ORIGIN_ATTRIBUTE)) {
            return FrameFilter.ALLOW;
        }
        String str = ((NamedFrame) baseFrame.data).label;
        // A known label always passes; a new one passes only while fewer than ten are stored, so
        // the eleventh distinct label is dropped.
        if (origins.size() >= 10 && !origins.contains(str)) {
            Log.println(Log.WARN, "OriginAttributeDropRule", "MaxOrigins exceeded: " + origins.size());
            return FrameFilter.DROP;
        } else {
            origins.add(str);
            return FrameFilter.ALLOW;
        }
    }

    @Override
    public final void reset() {
    }
}
