package app.telemetry;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Availability and loss are reported identically with null, so no Network object reaches the
 * NetworkProvider.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkProvider networkProvider;

    public NetworkStateCallback(NetworkProvider networkProvider) {
        this.networkProvider = networkProvider;
    }

    @Override
    public final void onAvailable(Network network) {
        NetworkProvider.onNetworkChanged(this.networkProvider, null);
    }

    @Override
    public final void onLost(Network network) {
        NetworkProvider.onNetworkChanged(this.networkProvider, null);
    }
}
