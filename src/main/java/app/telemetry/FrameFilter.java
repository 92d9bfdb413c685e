/*
 * Each filter looks at a frame and returns a tagged decision; the shared constants give one
 * reusable decision per FilterAction, each with no extra frame.
 */
package app.telemetry;

/** One step of the frame queue's filter chain; each result is (FilterAction, extra frame or null). */
public interface FrameFilter {
    /**
     * These are shared instances, so a filter can return one of them instead of building a new
     * holder for a plain decision.
     */
    TaggedHolder ALLOW = new TaggedHolder(FilterAction.DO_NOT_DROP, null);
    TaggedHolder DROP = new TaggedHolder(FilterAction.DROP, null);
    TaggedHolder DROP_UNMATCHED = new TaggedHolder(FilterAction.DROP_UNMATCHED, null);
    TaggedHolder EMPTY_NAME = new TaggedHolder(FilterAction.EMPTY_NAME, null);
    TaggedHolder NON_CUSTOM_LIMIT = new TaggedHolder(FilterAction.NON_CUSTOM_LIMIT, null);
    TaggedHolder SEEN_ID_LIMIT = new TaggedHolder(FilterAction.SEEN_ID_LIMIT, null);
    TaggedHolder SEEN_NAME_LIMIT = new TaggedHolder(FilterAction.SEEN_NAME_LIMIT, null);
    TaggedHolder DUPLICATE_IMMEDIATE = new TaggedHolder(FilterAction.DUPLICATE_IMMEDIATE, null);

    TaggedHolder filter(BaseFrame frame);

    void reset();
}
