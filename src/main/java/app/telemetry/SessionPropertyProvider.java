package app.telemetry;

public final class SessionPropertyProvider extends ProviderSource<SessionUpdate> {

  public static final int DEFAULT_STATE = 0;

  public EventListener<SessionData> propertyListener;
  public SessionData                currentSession;

  /**
   * Subscribes to session events from the foreground tracker and to session data from the
   * session. The data listener is kept in propertyListener.
   */
  public SessionPropertyProvider(ForegroundTracker foregroundTracker, Session session) {
    super("SessionPropertyProvider");
    EventDispatcher sessionEventHandler = new EventDispatcher(this);

    this.propertyListener = new EventHandler(this);
    foregroundTracker.subscribe(sessionEventHandler);
    session.subscribe(this.propertyListener);
  }
}
