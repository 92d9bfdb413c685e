package app.telemetry;

/** The configuration source, registered under its name like the other providers. */
public final class ConfigProvider extends ProviderSource {
    public ConfigProvider() {
        super("ConfigProvider");
    }
}
