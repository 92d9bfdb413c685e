/*
 * Base for a chain of stages linked through next, each a MessageQueue on the core executor spec.
 * start walks the chain front to back. Depending on the switch-map case for the current state,
 * enqueueOrDefer either buffers a frame in pending or processes it at once, and drainPending later
 * feeds buffered frames to processFrame. forwardToNext hands a frame to the next stage's
 * enqueueOrDefer, while handleFrame delegates synchronously to next.
 */
package app.telemetry;

import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PipelineStage
        extends MessageQueue
        implements MessageHandler {
  /**
   * This class sets state to 1 and 2 during construction, 3 on start, and 4 when a stage with no
   * next finishes start.
   */
  public volatile int state;
  public Queue<BaseFrame> pending;
  public StageCallback callback;
  public MessageHandler next;

  public static final int DEFAULT_STATE = 0;

  public PipelineStage(String stageName, MessageHandler next) {
    super(stageName, ExecutorRegistry.getExecutorSpec(ExecutorType.CORE));
    this.state = 1;
    this.next = next;
    this.pending = new ConcurrentLinkedQueue<>();
    // State 2 is set only after pending exists, so a stage in state 2 already has its queue.
    this.state = 2;
  }

  @Override
  public FrameStatus handleFrame(BaseFrame baseFrame) {
    // With no next stage the result stays ERROR.
    FrameStatus result = FrameStatus.ERROR;
    MessageHandler next = this.next;
    if (next != null) {
      result = next.handleFrame(baseFrame);
    }
    return result;
  }

  public abstract void processFrame(BaseFrame baseFrame);

  public void onStart() {
    // Provided by subclass if needed
  }

  /**
   * Starts stages front to back, and each stage passes a new StageCallback to the next. Only the
   * last stage calls onComplete on the callback it received.
   */
  public final void start(StageCallback startCallback) {
      this.state = 3;
    this.callback = startCallback;
    onStart();
    MessageHandler next = this.next;
    if (next != null) {
        // A stage that has a next gives it a new callback bound to this stage instead of passing
        // startCallback on, and stays in state 3 here. The cast requires next to be a
        // PipelineStage.
        StageCallback nextCallback = new StageCallback(this, (byte) 0);
      ((PipelineStage) next).start(nextCallback);
    } else if (startCallback != null) {
      startCallback.onComplete();
        this.state = 4;
    } else {
        this.state = 4;
    }
  }

  public final FrameStatus enqueueOrDefer(BaseFrame baseFrame) {
    FrameStatus result = FrameStatus.ERROR;
    // CASES is indexed by state - 1, so state must be at least 1; for example, state 3 reads
    // CASES[2].
    switch (StageSwitchMap.CASES[this.state - 1]) {
      case 3:
      case 4:
        // Deferred frames are kept in arrival order and marked queued until drainPending runs.
        result = FrameStatus.DEFERRED;
        this.pending.add(baseFrame);
        baseFrame.markQueued();
        break;
      case 5:
        result = FrameStatus.QUEUED;
        this.processFrame(baseFrame);
        break;
      // Any other case adds nothing to pending and returns ERROR.
      default:
        break;
    }
    return result;
  }

  public final void drainPending() {
    // Drains until the queue is empty, so frames added during the loop are processed in the same
    // call.
    while (this.pending.peek() != null) {
      BaseFrame poll = this.pending.poll();
      poll.markQueued();
      this.processFrame(poll);
    }
  }

  public final void forwardToNext(BaseFrame baseFrame) {
    MessageHandler next = this.next;
    if (next != null) {
      FrameStatus result = ((PipelineStage) next).enqueueOrDefer(baseFrame);
      Objects.toString(this.next);
      Objects.toString(result);
    }
  }
}
