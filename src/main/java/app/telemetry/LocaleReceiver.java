package app.telemetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Hands a locale change (or, built with a marker, a time zone change) to each of the provider's listeners. */
public final class LocaleReceiver extends BroadcastReceiver {
    public final LocaleProvider provider;
    public final boolean timeZone;

    public LocaleReceiver(LocaleProvider provider) {
        this.provider = provider;
        this.timeZone = false;
    }

    public LocaleReceiver(LocaleProvider provider, Object marker) {
        this.provider = provider;
        this.timeZone = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (EventListener<LocaleInfo> listener : new ArrayList<>(this.provider.listeners)) {
            this.provider.submit(this.timeZone ? new DispatchTask(this.provider, listener, null) : new DispatchTask(this.provider, listener));
        }
    }
}
