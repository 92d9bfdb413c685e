/*
 * Lists connection states, each paired with an integer code from 0 to 3.
 */
package app.telemetry;

public enum ConnectionType {
    NONE_OR_UNKNOWN(0),
    NETWORK_AVAILABLE(1),
    WIFI(2),
    CELL(3);

    public int value;

    private ConnectionType(int value) {
        this.value = value;
    }
}
