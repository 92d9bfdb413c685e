package app.telemetry;

/** Re-reads the id provider's stored id and refreshes the provider while it changes (SessionEventTask kind 2). */
public final class SessionRefreshTask extends SafeRunnable {
    public final Object owner;

    public SessionRefreshTask(IdProvider owner) {
        this.owner = owner;
    }

    @Override
    public void doRun() {
        IdProvider provider = (IdProvider) this.owner;
        provider.submit(new SessionEventTask(this, provider.session.storedFlag, provider.session.storedId));
    }
}
