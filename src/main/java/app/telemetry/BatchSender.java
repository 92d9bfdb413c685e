package app.telemetry;

import java.util.ArrayList;
import java.util.List;

/** Collects frames and sends them to the frame queue together. */
public final class BatchSender {
    public final List pendingItems = new ArrayList();

    public void sendBatch() {
        for (Object item : this.pendingItems) {
            FrameQueue.getInstance().enqueue((BaseFrame) item);
        }
        this.pendingItems.clear();
    }
}
