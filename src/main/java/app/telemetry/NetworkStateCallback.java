package app.telemetry;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Availability and loss are reported identically with null, so no Network object reaches the
 * EventBus.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final EventBus eventBus;

    public NetworkStateCallback(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public final void onAvailable(Network network) {
        EventBus.onNetworkChanged(this.eventBus, null);
    }

    @Override
    public final void onLost(Network network) {
        EventBus.onNetworkChanged(this.eventBus, null);
    }
}
