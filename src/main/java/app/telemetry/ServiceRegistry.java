package app.telemetry;

import java.util.Objects;

/**
 * Lazily created holder of the telemetry providers. Construction order matters: eventBus comes
 * before screenState and storage, storage before the providers that take it, and observers and
 * screenState before taskRunner.
 */
public final class ServiceRegistry {

    public ActivityDispatcher eventBus;
    public static ServiceRegistry instance;
    public CcpaProvider cachedState;
    public ConsentProvider permissions;
    public Session sessionManager;
    public OriginAttributeProvider telemetry;
    public NotificationProvider reporter;
    public ActivityState screenState;
    public IdProvider networkMonitor;
    public LocationProvider locationProvider;
    public LocaleProvider primaryDispatcher;
    public LocaleProvider secondaryDispatcher;
    public UncaughtErrorReporter settings;
    public LifecycleTracker storage;
    public EventBus persistence;
    public ForegroundTracker observers;
    public SessionPropertyProvider taskRunner;
    public ConfigProvider config = new ConfigProvider();

    public ServiceRegistry() {
        super();
        this.eventBus = new ActivityDispatcher();
        this.primaryDispatcher = new LocaleProvider(0);
        this.secondaryDispatcher = new LocaleProvider(1);
        this.settings = new UncaughtErrorReporter();
        this.screenState = new ActivityState(this.eventBus);
        this.storage = new LifecycleTracker(this.eventBus);
        this.networkMonitor = new IdProvider(this.storage);
        this.locationProvider = new LocationProvider(this.storage);
        this.sessionManager = new Session(this.screenState, this.storage);
        this.reporter = new NotificationProvider(this.storage);
        this.persistence = new EventBus(this.storage);
        this.observers = new ForegroundTracker(this.storage);
        this.permissions = new ConsentProvider();
        this.taskRunner = new SessionPropertyProvider(this.observers, this.sessionManager);
        this.telemetry = new OriginAttributeProvider();
        this.cachedState = new CcpaProvider();
        Objects.requireNonNull(this.locationProvider);
        Objects.requireNonNull(this.eventBus);
        Objects.requireNonNull(this.primaryDispatcher);
        Objects.requireNonNull(this.secondaryDispatcher);
        Objects.requireNonNull(this.settings);
        // Subscribing and initializing happen after every provider has been constructed.
        this.screenState.subscribe();
        Objects.requireNonNull(this.storage);
        this.networkMonitor.refreshAll();
        Objects.requireNonNull(this.sessionManager);
        Objects.requireNonNull(this.reporter);
        Objects.requireNonNull(this.persistence);
        Objects.requireNonNull(this.observers);
        Objects.requireNonNull(this.permissions);
        Objects.requireNonNull(this.taskRunner);
        Objects.requireNonNull(this.telemetry);
        Objects.requireNonNull(this.cachedState);
    }

    public static ServiceRegistry getInstance() {
        // Locking on the class makes concurrent first calls create a single instance.
        synchronized(ServiceRegistry.class) {
            if(ServiceRegistry.instance == null) {
                ServiceRegistry.instance = new ServiceRegistry();
            }

            return ServiceRegistry.instance;
        }
    }
}
