package app.telemetry;

import java.util.ArrayList;
import java.util.List;

/** The last steps before an error, each a TimestampedLine; at most 100 are kept. */
public final class BreadcrumbTrail {
    public final List<TimestampedLine> lines = new ArrayList<>();

    public synchronized void add(String message) {
        if (this.lines.size() == 100) {
            this.lines.remove(0);
        }
        this.lines.add(new TimestampedLine(message, System.currentTimeMillis()));
    }

    public synchronized List<TimestampedLine> snapshot() {
        return new ArrayList<>(this.lines);
    }
}
