/*
 * Abstract frame with a settable label, built with superclass argument zero.
 */
package app.telemetry;

public abstract class NamedFrame extends Frame {
    public String label;

    protected NamedFrame() {
        super(0);
    }
}
