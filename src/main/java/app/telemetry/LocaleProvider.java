/*
 * Watches system broadcasts for locale or time-zone changes and serves LocaleInfo to listeners
 * through the ProviderSource base. The constructor picks the broadcast by mode and registers a
 * receiver with the application context; addListener registers the listener and queues a
 * DispatchTask for it.
 */
package app.telemetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.Locale;

import app.telemetry.LocaleReceiver;

public final class LocaleProvider extends ProviderSource<LocaleInfo> {
    public static final int DEFAULT_MODE = 0;
    public final int mode;
    public BroadcastReceiver receiver = new LocaleReceiver(this, null);

    /**
     * Reads the JVM default locale at call time, e.g. en and US.
     */
    public static LocaleInfo currentLocale() {
        return new LocaleInfo(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
    }

    // Mode 1 tracks the time zone, any other mode tracks the locale
    public LocaleProvider(int mode) {
        super(mode != 1 ? "LocaleProvider" : "TimeZoneProvider");
        Context context;
        IntentFilter filter;
        this.mode = mode;
        // Only mode 1 keeps the receiver made by the field initializer; other modes replace it.
        // Without an application context nothing is registered.
        if (this.mode != 1) {
            this.receiver = new LocaleReceiver(this);
            context = AppContextHolder.appContext;
            filter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
            if (context != null) {
                context.registerReceiver(this.receiver, filter);
            }

        } else {
            context = AppContextHolder.appContext;
            filter = new IntentFilter("android.intent.action.TIMEZONE_CHANGED");
            if (context != null) {
                context.registerReceiver(this.receiver, filter);
            }

        }
    }

    @Override
    public final void addListener(EventListener request) {
        // Mode 0 uses the two-argument DispatchTask; every other mode passes an extra null.
        switch (this.mode) {
            case 0:
                super.addListener(request);
                this.submit(new DispatchTask(this, request));
                break;
            default:
                super.addListener(request);
                this.submit(new DispatchTask(this, request, null));
                break;
        }

    }
}
