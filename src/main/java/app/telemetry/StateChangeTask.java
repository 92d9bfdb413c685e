package app.telemetry;

import app.telemetry.StageCallback;

/**
 * Finishes one send: reports the outcome to the owner's callback, then removes the block from the
 * index store and from sendingBlockIds.
 */
public final class StateChangeTask extends SafeRunnable {
    public final String blockId;
    public final String senderKey;
    public final ReportSender owner;
    public final int statusCode;

    public StateChangeTask(ReportSender sender, int statusCode, String blockId, String senderKey) {
        this.owner = sender;
        this.statusCode = statusCode;
        this.blockId = blockId;
        this.senderKey = senderKey;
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

        if (!this.owner.indexStore.removeBlock(this.blockId, this.senderKey)) {
            String ownerName = this.owner.name;
        }

        if (!this.owner.sendingBlockIds.remove(this.blockId)) {
            String ownerName = this.owner.name;
        }
    }
}
