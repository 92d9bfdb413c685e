package app.telemetry;

import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;

/** Hands each signal-strength change to the network provider, which reads the carrier and the signal again (DispatchTask type 3). */
public final class SignalCallback extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener {
    public final EventBus eventBus;

    public SignalCallback(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        this.eventBus.submit(new DispatchTask(this.eventBus, signalStrength));
    }
}
