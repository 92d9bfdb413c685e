/*
 * Contract for components that set up from an Android Context.
 */
package app.telemetry;

import android.content.Context;

public interface Initializer {
    void initialize(Context context) throws AnalyticsException;
}
