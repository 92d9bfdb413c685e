package app.telemetry;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The module registry: registered Initializer classes, the initializers added by the caller, and
 * the ones that ran. The two flags make the bridge lookup and the caller's list count once.
 */
public abstract class ModuleLoader {
    public static final Map<Class<?>, ProviderDescriptor> registrations = new HashMap<>();
    public static final List<Initializer> pending = new ArrayList<>();
    public static final Map<Class<?>, Initializer> initialized = new HashMap<>();
    public static boolean bridgeLoaded;
    public static boolean modulesInitialized;

    public static void registerModule(Class<?> cls) {
        synchronized (registrations) {
            registrations.put(cls, new ProviderDescriptor((Class<? extends Initializer>) cls));
        }
    }

    public static void addInitializer(Initializer initializer) {
        synchronized (registrations) {
            pending.add(initializer);
        }
    }

    /** Initializes each added initializer whose class has not run yet; a failure leaves it for the next call. */
    public static void initializeAll(Context context) {
        List<Initializer> list;
        synchronized (registrations) {
            list = new ArrayList<>(pending);
        }
        for (Initializer initializer : list) {
            if (initialized.containsKey(initializer.getClass())) {
                continue;
            }
            try {
                initializer.initialize(context);
                initialized.put(initializer.getClass(), initializer);
            } catch (Exception e) {
                Log.getStackTraceString(e);
            }
        }
    }
}
