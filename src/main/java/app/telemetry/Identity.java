package app.telemetry;

import java.util.Set;
import java.util.UUID;

/**
 * The stored id and its flag, as last read; update reads them again: the stored-id file
 * (Holder.writeStoredValue's), else the legacy agent file (Holder.readStoredValue). An id in
 * Holder kind 5's invalid set is refused: a new one is made and stored.
 */
public final class Identity {
    public boolean storedFlag;
    public String storedId = "";
    public final Holder store = new Holder(5);

    public void update() {
        if (AppContextHolder.appContext == null) {
            return;
        }
        String id = Holder.readStoredId();
        if (id == null) {
            id = this.store.readStoredValue();
        }
        if (((Set) this.store.second).contains(id)) {
            id = UUID.randomUUID().toString();
            Holder.writeStoredValue(id);
        }
        this.storedId = id;
    }
}
