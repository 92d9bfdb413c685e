package app.telemetry;

import app.telemetry.StageCallback;

/**
 * Finishes one send: reports the outcome to the owner's callback, then removes the key from the
 * index store and from senderNames.
 */
public final class StateChangeTask extends SafeRunnable {
    public final String key;
    public final String value;
    public final ReportSender owner;
    public final int statusCode;

    public StateChangeTask(ReportSender sender, int statusCode, String key, String value) {
        this.owner = sender;
        this.statusCode = statusCode;
        this.key = key;
        this.value = value;
    }

    @Override // app.telemetry.SafeRunnable
    public final void doRun() {
        StageCallback callback = this.owner.callback;

        if (callback != null) {
            // Only exactly 200 completes; every other code, including other 2xx codes, fails.
            if (this.statusCode == 200) {
                callback.onComplete();
            } else {
                callback.onFailure();
            }
        }

        if (!this.owner.indexStore.removeBlock(this.key, this.value)) {
            String ownerName = this.owner.name;
        }

        if (!this.owner.senderNames.remove(this.key)) {
            String ownerName = this.owner.name;
        }
    }
}
