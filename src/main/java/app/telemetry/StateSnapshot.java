/*
 * An immutable record of one network reading, filled once by the constructor in the same order as
 * its fields. The network provider hands it to listeners such as ProviderFrames, which wraps it in
 * a NetworkFrame for the report. None of its values can change after it is built.
 */
package app.telemetry;

/** The network provider's state at one time: connection type, online, carrier and signal. */
public final class StateSnapshot {
    public final int mode;
    public final boolean state;
    public final String operatorName;
    public final String networkCode;
    public final String simCode;
    public final String carrierName;
    public final String simName;
    public final String networkType;
    public final int signalDbm;

    public StateSnapshot(int mode, boolean state, String operatorName, String networkCode, String simCode, String carrierName, String simName,
            String networkType, int signalDbm) {
        this.mode = mode;
        this.state = state;
        this.operatorName = operatorName;
        this.networkCode = networkCode;
        this.simCode = simCode;
        this.carrierName = carrierName;
        this.simName = simName;
        this.networkType = networkType;
        this.signalDbm = signalDbm;
    }
}
