package app.telemetry;

/** Makes sure the providers behind sessions exist before a session frame is sent. */
public abstract class SessionBootstrap {
    public static void ensure() {
        ServiceRegistry.getInstance();
    }
}
