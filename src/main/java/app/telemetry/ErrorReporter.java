/*
 * Lazily created singleton whose static logError passes an error id, message and throwable to the
 * Analytics instance as an ErrorEvent run asynchronously. An error is passed on only when an
 * Analytics instance exists, the platform check passes and Analytics is initialized. Otherwise it
 * is dropped, and only the uninitialized case leaves a verbose log line.
 */
package app.telemetry;

import android.util.Log;

import app.telemetry.PlatformCheck;
import app.telemetry.Counters;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ErrorReporter {
 
  public static ErrorReporter instance;
 
  public ErrorReporter() {
    // Each construction sets the invalid.payload.count counter to 0.
    Counters.set("invalid.payload.count", 0);
  }

  public static synchronized ErrorReporter getInstance() {
    if (instance == null) {
      instance = new  ErrorReporter();
    }
    return instance;
  }

  public static  void logError(String errorId, String message, Throwable throwable) {
    // The map is always empty here, so every event gets a new, empty HashMap.
    Map map = Collections.emptyMap() ;
    if(Analytics.hasInstance()){
        if (PlatformCheck.isSupported()) {
            Analytics analytics = Analytics.getInstance();
            if (!Analytics.initialized.get()) {
                Log.println(Log.VERBOSE, "FlurryAgentImpl", "Invalid call to onError. Flurry is not initialized");
            } else {
                Throwable error = throwable;
                analytics.runAsync(new ErrorEvent(analytics, errorId, System.currentTimeMillis(), message, error, map == null ? new HashMap() : new HashMap(map)));
            }
        }
    }
  }

 
}
