/*
 * Turns a recorded event into an EventData and enqueues it on the FrameQueue when run, applying a
 * parameter cap, normalizing the name and stamping a sequence number from the counter shared by
 * all EventMessage instances. timed and starting are set on the record after construction and
 * copied through unchanged.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.telemetry.IoUtils;

public final class EventRecord extends SafeRunnable {
    public final boolean immediate;
    public final String name;
    public final Map params;
    public final boolean sessionScoped;
    public final long startTime;
    public final long endTime;
    public final EventType type;
    public boolean timed;
    public boolean starting;

    public EventRecord(Analytics analytics, String name, EventType type, Map params, boolean immediate, boolean sessionScoped, long startTime,
            long endTime) {
        this.name = name;
        this.type = type;
        this.params = params;
        this.immediate = immediate;
        this.sessionScoped = sessionScoped;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void doRun() {
        String name = this.name;
        EventType type = this.type;
        Map params = this.params;
        boolean immediate = this.immediate;
        boolean sessionScoped = this.sessionScoped;
        long startTime = this.startTime;
        long endTime = this.endTime;
        AtomicInteger counter = EventMessage.counter;

        // Too many parameters: drop them all and record how many there were
        Map systemParameters;
        // params must be non-null. Example: 12 entries give systemParameters
        // {fl.parameter.limit.exceeded: "12"} and empty the map passed to the constructor; exactly
        // 10 entries are kept and systemParameters stays null.
        if (params.size() > 10) {
            systemParameters = new HashMap();
            systemParameters.put("fl.parameter.limit.exceeded", String.valueOf(params.size()));
            params.clear();
        } else {
            systemParameters = null;
        }

        String sanitizedName = IoUtils.normalize(name);
        // Each run takes the next value of the shared atomic counter, so concurrent runs get
        // different ids.
        int id = EventMessage.counter.incrementAndGet();
        EventData eventData = new EventData(sanitizedName, id, type, params, systemParameters, new ArrayList(), immediate, sessionScoped, startTime, endTime);
        eventData.timed = this.timed;
        eventData.starting = this.starting;
        EventMessage eventMessage = new EventMessage(eventData);
        FrameQueue.getInstance().enqueue(eventMessage);
    }
}
