/*
 * Abstract checked exception whose only constructor takes no message or cause, so subclasses add
 * their own detail.
 */
package app.telemetry;

public abstract class AnalyticsException extends Exception {

  public AnalyticsException() {
    super();
  }
}
