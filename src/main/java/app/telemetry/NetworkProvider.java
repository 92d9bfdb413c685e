package app.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;

/**
 * The network provider: whether the device is online (state), the connection type (mode), the
 * carrier and signal (DispatchTask type 3, at construction and on each signal change). It publishes a StateSnapshot when the app comes to
 * the foreground and whenever the network changes.
 */
public final class NetworkProvider extends ProviderSource<StateSnapshot> {
    public static int pendingCount;
    public boolean state;
    public int mode;
    public boolean changed;
    public String operatorName;
    public String networkCode;
    public String simCode;
    public String carrierName;
    public String simName;
    public String networkType;
    public int signalDbm = -1;

    public NetworkProvider(LifecycleTracker lifecycleTracker) {
        super("NetworkProvider");
        this.state = readState();
        this.mode = readMode();
        lifecycleTracker.addListener(new EventHandler(this));
        Context context = AppContextHolder.appContext;
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            try {
                manager.registerDefaultNetworkCallback(new NetworkStateCallback(this));
            } catch (RuntimeException e) {
                // No callback without ACCESS_NETWORK_STATE; the state is then read on each snapshot.
            }
            // The carrier is read now (no signal yet), and again with each signal change.
            submit(new DispatchTask(this, (SignalStrength) null));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).registerTelephonyCallback(Runnable::run, new SignalCallback(this));
            }
        }
    }

    public NetworkInfo activeNetwork() {
        Context context = AppContextHolder.appContext;
        if (context == null || !PermissionCache.hasNetworkStatePermission()) {
            return null;
        }
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public boolean readState() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** A ConnectionType value. */
    public int readMode() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return ConnectionType.NONE_OR_UNKNOWN.value;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return ConnectionType.WIFI.value;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? ConnectionType.CELL.value : ConnectionType.NETWORK_AVAILABLE.value;
    }

    public static void onNetworkChanged(NetworkProvider bus, Object network) {
        bus.submit(new BackgroundTask(bus));
    }

    public void subscribe(EventListener listener) {
        addListener(listener);
    }

    /**
     * A radio's dBm read by the named method, or else the named field; the index is the radio's
     * place in older SignalStrength layouts. Integer.MAX_VALUE when neither is there.
     */
    public static int readSignal(SignalStrength signal, String method, String field, int index) {
        try {
            return (Integer) signal.getClass().getMethod(method).invoke(signal);
        } catch (Exception e) {
            try {
                Field declared = signal.getClass().getDeclaredField(field);
                declared.setAccessible(true);
                Object value = declared.get(signal);
                if (value instanceof Integer) {
                    return (Integer) value;
                }
                return (Integer) value.getClass().getMethod("getDbm").invoke(value);
            } catch (Exception ignored) {
                return Integer.MAX_VALUE;
            }
        }
    }
}
