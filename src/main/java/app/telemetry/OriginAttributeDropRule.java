package app.telemetry;

import java.util.HashSet;
import java.util.Set;

public final class OriginAttributeDropRule implements FrameFilter {
    public static final Set<String> origins = new HashSet();

    @Override
    public final TaggedHolder evaluate(BaseFrame baseFrame) {
        if (!baseFrame.getType().equals(FrameType.ORIGIN_ATTRIBUTE)) {
            return FrameFilter.CONTINUE;
        }
        String str = ((NamedFrame) baseFrame.body).label;
        // At most 10 distinct origin labels pass. Once full, known labels still pass and new ones
        // are dropped. The set is static and reset does not clear it.
        if (origins.size() >= 10 && !origins.contains(str)) {
            Logger.log(5, "OriginAttributeDropRule", "MaxOrigins exceeded: " + origins.size());
            return FrameFilter.DROP;
        } else {
            origins.add(str);
            return FrameFilter.CONTINUE;
        }
    }

    @Override
    public final void reset() {
    }
}
