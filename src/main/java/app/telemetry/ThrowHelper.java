package app.telemetry;

/** Always-throw helpers: fail for a state the code does not handle, throwUnchecked to rethrow a Throwable as is. */
public abstract class ThrowHelper {
    public static void fail(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }

    public static void throwUnchecked(Object value) {
        if (value instanceof Throwable) {
            ThrowHelper.<RuntimeException>sneakyThrow((Throwable) value);
        }
        fail(value);
    }

    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
