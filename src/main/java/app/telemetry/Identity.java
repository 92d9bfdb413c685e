package app.telemetry;

/** The stored id and its flag, as last read; update reads them again. */
public final class Identity {
    public boolean storedFlag;
    public String storedId = "";

    public void update() {
        String id = Preferences.get() == null ? null : Preferences.get().getString("stored.id", null);
        if (id != null) {
            this.storedId = id;
        }
    }
}
