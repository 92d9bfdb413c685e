/*
 * Pairs an enabled flag with a SessionData in two final fields.
 */
package app.telemetry;

public final class SessionUpdate {
  public final boolean enabled;
  public final SessionData session;

  public SessionUpdate(boolean enabled, SessionData session) {
    this.enabled = enabled;
    this.session = session;
  }
}
