/*
 * Abstract class holding the five levels 1 to 5 in a static array.
 */
package app.telemetry;

public abstract class SeverityLevel {
    public static final int[] LEVELS = {1, 2, 3, 4, 5};

    protected SeverityLevel() {}
}
