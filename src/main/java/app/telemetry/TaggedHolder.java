package app.telemetry;

/**
 * A pair (first, second); a filter's result is (FilterAction, a frame to route or null). The
 * shared instance holds the API key.
 */
public final class TaggedHolder {
    public static TaggedHolder instance;
    public Object first;
    public Object second;
    public String apiKey;

    public TaggedHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static synchronized TaggedHolder getInstance() {
        if (instance == null) {
            instance = new TaggedHolder(null, null);
        }
        return instance;
    }

    public String getApiKey() {
        return this.apiKey;
    }
}
