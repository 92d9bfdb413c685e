/*
 * A process-wide holder that builds each telemetry provider once and keeps it in a public field.
 * The constructor passes shared objects into the providers that take them. It starts screenState's
 * subscription and idProvider's refresh only after every provider has been created. getInstance
 * builds the registry on the first call.
 */
package app.telemetry;

import java.util.Objects;

/**
 * Lazily created holder of the telemetry providers. Construction order matters: activityDispatcher
 * comes before screenState and lifecycleTracker, lifecycleTracker before the providers that take
 * it, and foregroundTracker and screenState before sessionPropertyProvider.
 */
public final class ServiceRegistry {

    public ActivityDispatcher activityDispatcher;
    public static ServiceRegistry instance;
    public CcpaProvider ccpaProvider;
    public ConsentProvider consentProvider;
    public Session sessionManager;
    public OriginAttributeProvider originAttributeProvider;
    public NotificationProvider notificationProvider;
    public ActivityState screenState;
    public IdProvider idProvider;
    public LocationProvider locationProvider;
    public LocaleProvider localeProvider;
    public LocaleProvider timeZoneProvider;
    public UncaughtErrorReporter errorProvider;
    public LifecycleTracker lifecycleTracker;
    public NetworkProvider networkProvider;
    public ForegroundTracker foregroundTracker;
    public SessionPropertyProvider sessionPropertyProvider;
    /**
     * Created by the field initializer, before the constructor body runs.
     */
    public ConfigProvider config = new ConfigProvider();

    public ServiceRegistry() {
        super();
        this.activityDispatcher = new ActivityDispatcher();
        // Both fields hold a LocaleProvider; the instances are told apart only by the constructor
        // argument.
        this.localeProvider = new LocaleProvider(0);
        this.timeZoneProvider = new LocaleProvider(1);
        this.errorProvider = new UncaughtErrorReporter();
        this.screenState = new ActivityState(this.activityDispatcher);
        this.lifecycleTracker = new LifecycleTracker(this.activityDispatcher);
        this.idProvider = new IdProvider(this.lifecycleTracker);
        this.locationProvider = new LocationProvider(this.lifecycleTracker);
        this.sessionManager = new Session(this.screenState, this.lifecycleTracker);
        this.notificationProvider = new NotificationProvider(this.lifecycleTracker);
        this.networkProvider = new NetworkProvider(this.lifecycleTracker);
        this.foregroundTracker = new ForegroundTracker(this.lifecycleTracker);
        this.consentProvider = new ConsentProvider();
        // Receives the same Session instance that sessionManager holds, and the foregroundTracker
        // built on the shared lifecycleTracker.
        this.sessionPropertyProvider = new SessionPropertyProvider(this.foregroundTracker, this.sessionManager);
        this.originAttributeProvider = new OriginAttributeProvider();
        this.ccpaProvider = new CcpaProvider();
        Objects.requireNonNull(this.locationProvider);
        Objects.requireNonNull(this.activityDispatcher);
        Objects.requireNonNull(this.localeProvider);
        Objects.requireNonNull(this.timeZoneProvider);
        Objects.requireNonNull(this.errorProvider);
        // Subscribing runs only after every provider above has been constructed.
        this.screenState.subscribe();
        Objects.requireNonNull(this.lifecycleTracker);
        // refreshAll runs once per registry, after idProvider has received lifecycleTracker.
        this.idProvider.refreshAll();
        Objects.requireNonNull(this.sessionManager);
        Objects.requireNonNull(this.notificationProvider);
        Objects.requireNonNull(this.networkProvider);
        Objects.requireNonNull(this.foregroundTracker);
        Objects.requireNonNull(this.consentProvider);
        Objects.requireNonNull(this.sessionPropertyProvider);
        Objects.requireNonNull(this.originAttributeProvider);
        Objects.requireNonNull(this.ccpaProvider);
    }

    public static ServiceRegistry getInstance() {
        synchronized(ServiceRegistry.class) {
            // The null check and the creation share the class lock, so two threads calling at once
            // cannot both build a registry; both get the same instance.
            if(ServiceRegistry.instance == null) {
                ServiceRegistry.instance = new ServiceRegistry();
            }

            return ServiceRegistry.instance;
        }
    }
}
