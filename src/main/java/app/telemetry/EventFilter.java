/*
 * Caps and de-duplicates analytics events: filter gives each analytics frame a verdict and records
 * accepted and rejected sequence numbers in four sets, and a flush frame turns those sets into an
 * EventCountFrame sent on. The sets persist across calls until reset empties them.
 */
package app.telemetry;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public final class EventFilter implements FrameFilter {
    public final Set<String> seenNames = new HashSet<>();
    public final Set<Integer> seenIds = new HashSet<>();
    public final Set<Integer> droppedIds = new HashSet<>();
    public final Set<Integer> sampledIds = new HashSet<>();

    /**
     * Immediate means flagged immediate and not session-scoped; such events are exempt from the
     * 1000-id caps below.
     */
    public static boolean isImmediate(EventData event) {
        if (event.immediate && !event.sessionScoped) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final TaggedHolder filter(BaseFrame frame) {
        FrameType type = frame.getType();
        if (type.equals(FrameType.FLUSH_FRAME)) {
            FilterAction action = FilterAction.DO_NOT_DROP;
            // Example: 3 accepted custom ids and 2 dropped ones give count 5 and noneDropped
            // false; sampledIds is not counted.
            int count = seenIds.size() + droppedIds.size();
            boolean noneDropped;
            if (droppedIds.isEmpty()) {
                noneDropped = true;
            } else {
                noneDropped = false;
            }

            EventCountFrame countFrame = new EventCountFrame(count, noneDropped);
            FrameSender frameEvent = new FrameSender(countFrame, 1);
            return new TaggedHolder(action, frameEvent);
        } else if (type.equals(FrameType.ANALYTICS_EVENT)) {
            EventData event = (EventData) frame.data;
            String name = event.name;
            int id = event.sequenceNumber;
            if (event.type != EventType.CUSTOM_EVENT) {
                // After 1000 distinct non-custom ids, further non-immediate ones are rejected,
                // while immediate ones are still added.
                if (sampledIds.size() >= 1000 && !isImmediate(event)) {
                    return FrameFilter.NON_CUSTOM_LIMIT;
                }
                sampledIds.add(id);
                return FrameFilter.ALLOW;
            } else if (TextUtils.isEmpty(name)) {
                return FrameFilter.EMPTY_NAME;
            } else if (!isImmediate(event) || seenIds.contains(id)) {
                if (seenIds.size() >= 1000 && !isImmediate(event)) {
                    droppedIds.add(id);
                    return FrameFilter.SEEN_ID_LIMIT;
                } else if (!seenNames.contains(name) && seenNames.size() >= 500) {
                    droppedIds.add(id);
                    return FrameFilter.SEEN_NAME_LIMIT;
                } else {
                    seenNames.add(name);
                    seenIds.add(id);
                    return FrameFilter.ALLOW;
                }
            } else {
                droppedIds.add(id);
                return FrameFilter.DUPLICATE_IMMEDIATE;
            }
        } else {
            return FrameFilter.ALLOW;
        }
    }

    @Override
    public final void reset() {
        seenNames.clear();
        seenIds.clear();
        droppedIds.clear();
        sampledIds.clear();
    }
}
