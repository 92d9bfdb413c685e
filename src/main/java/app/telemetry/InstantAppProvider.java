package app.telemetry;

/** Whether the app runs as an instant app (BackgroundTask type 1 checks and publishes it). */
public final class InstantAppProvider extends ProviderSource<Boolean> {
    public boolean isInstantApp;

    public InstantAppProvider() {
        super("InstantAppProvider");
    }

    public static void publish(InstantAppProvider provider) {
        provider.submit(new SendTask(provider, (Object) provider.isInstantApp));
    }
}
