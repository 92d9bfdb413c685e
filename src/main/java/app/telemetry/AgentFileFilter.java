/*
 * Accepts only file names that start with a fixed agent prefix, ignoring both the directory and
 * the holder.
 */
package app.telemetry;

import java.io.File;
import java.io.FilenameFilter;

public final class AgentFileFilter implements FilenameFilter {
    public AgentFileFilter(Holder holder) {
    }

    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith(".flurryagent.");
    }
}
