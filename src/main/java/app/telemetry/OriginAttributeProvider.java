/*
 * Provider source registered under the name OriginAttributeProvider, adding nothing to its base
 * class.
 */
package app.telemetry;

import java.util.HashMap;

public final class OriginAttributeProvider extends ProviderSource {

    public OriginAttributeProvider() {
        super("OriginAttributeProvider");
        new HashMap<>();
    }
}
