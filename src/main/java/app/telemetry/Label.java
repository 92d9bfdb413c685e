/*
 * Holds optional text; the byte constructor leaves text null.
 */
package app.telemetry;

public final class Label {
    public String text;

    public Label(byte flag) {}

    public Label(String value) {
        this.text = value;
    }
}
