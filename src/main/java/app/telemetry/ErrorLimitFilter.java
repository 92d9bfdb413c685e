package app.telemetry;

/**
 * Drops analytics error frames, apart from uncaught exceptions, once 50 of them have passed
 * since the last reset. A flush frame is answered with the current count.
 */

public final class ErrorLimitFilter implements FrameFilter {
  public int errorCount = 0;

  @Override
  public final TaggedHolder filter(BaseFrame rhs) {
    if (rhs.getType().equals(FrameType.FLUSH_FRAME)) {
        FilterAction filterAction = FilterAction.DO_NOT_DROP;
        // A flush reports the count so far. It can exceed 50 because dropped errors are counted
        // too.
        FilterStats stats = new FilterStats(this.errorCount, 0);
        StateFrame stateFrame = new StateFrame(stats, 1);
        return new TaggedHolder(filterAction, stateFrame);
    }

    if(!rhs.getType().equals(FrameType.ANALYTICS_ERROR)){
        return FrameFilter.ALLOW;
    }

    ErrorReport errorFrame = (ErrorReport) rhs.data;
    if (ErrorType.UNCAUGHT_EXCEPTION_ID.id.equals(errorFrame.errorId)) {
      return FrameFilter.ALLOW;
    }

    // Post-increment: the 51st counted error and all later ones are dropped until reset.
    if (this.errorCount++ >= 50) {
      return FrameFilter.DROP;
    }

    return FrameFilter.ALLOW;
  }

  @Override
  public final void reset() {
    this.errorCount = 0;
  }
}
