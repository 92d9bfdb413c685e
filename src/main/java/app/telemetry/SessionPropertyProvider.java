package app.telemetry;

public final class SessionPropertyProvider extends ProviderSource<SessionUpdate> {

  public static final int DEFAULT_STATE = 0;

  public EventListener<SessionData> propertyListener;
  public SessionData                currentSession;

  /**
   * Subscribes to session events from the tracker and to session data from the data provider. The
   * data listener is kept in propertyListener.
   */
  public SessionPropertyProvider(ForegroundTracker sessionInfoProvider, Session dataProvider) {
    super("SessionPropertyProvider");
    EventDispatcher sessionEventHandler = new EventDispatcher(this);

    this.propertyListener = new EventHandler(this);
    sessionInfoProvider.subscribe(sessionEventHandler);
    dataProvider.subscribe(this.propertyListener);
  }
}
