/*
 * Pairs an Event with a Bundle of parameters in two final fields, with no null checks.
 */
package app.telemetry;

import android.os.Bundle;

public final class EventWithParams {

  public final Event event;
  public final Bundle params;

  public EventWithParams(Event event, Bundle params) {
    this.event = event;
    this.params = params;
  }
}
