/*
 * Holds one static application Context shared by other classes; it stays null until something
 * assigns it.
 */
package app.telemetry;

import android.content.Context;

public abstract class AppContextHolder {
    public static Context appContext;

}
