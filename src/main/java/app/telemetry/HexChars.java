package app.telemetry;

/** The hexadecimal digits. */
public abstract class HexChars {
    public static final char[] digits = "0123456789abcdef".toCharArray();
}
