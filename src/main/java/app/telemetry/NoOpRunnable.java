/*
 * Runnable whose run does nothing; the int constructor argument is ignored.
 */
package app.telemetry;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable(1);

    public NoOpRunnable(int kind) {
    }

    @Override
    public final void run() {
    }
}
