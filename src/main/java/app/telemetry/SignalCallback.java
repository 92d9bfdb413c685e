package app.telemetry;

import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;

/** Hands each signal-strength change to the network provider, which reads the carrier and the signal again (DispatchTask type 3). */
public final class SignalCallback extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener {
    public final NetworkProvider networkProvider;

    public SignalCallback(NetworkProvider networkProvider) {
        this.networkProvider = networkProvider;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        this.networkProvider.submit(new DispatchTask(this.networkProvider, signalStrength));
    }
}
