package app.telemetry;

import java.util.HashMap;
import java.util.Map;

/** One shown screen: its name, the one before, and the time measured on it. */
public final class ScreenInfo {
    public final String screenName;
    public final Map<String, String> params = new HashMap<>();
    public long elapsedMillis;
    public boolean measuring;
    public long startNanos;

    public ScreenInfo(String screenName, String previousScreenName) {
        this.screenName = screenName;
        this.params.put("fl.current.screen", screenName);
        if (previousScreenName != null) {
            this.params.put("fl.previous.screen", previousScreenName);
        }
    }
}
