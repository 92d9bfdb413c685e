package app.telemetry;

/** StringBuilder shorthands: builder(s) starts one; format(sb, a, b) appends two parts and returns the text. */
public abstract class StringHelper {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String format(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
