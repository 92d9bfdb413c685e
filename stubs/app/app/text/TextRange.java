package app.text;

/**
 * Stand-in: Compose's TextRange, a Kotlin value class whose members Java can only reach under mangled names it
 * cannot write: a start and an end packed into a long (start in the high half).
 */
public final class TextRange {
    public static final Companion COMPANION = new Companion();
    public static final long ZERO = of(0, 0);

    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static long of(int start, int end) {
        return (long) start << 32 | (end & 0xFFFFFFFFL);
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    /** The value class's companion (it holds ZERO in Kotlin). */
    public static final class Companion {
        private Companion() {
        }
    }
}
