/*
 * Accepts a file only when its whole name matches, since matches() anchors both ends. For example,
 * pattern a.* takes abc but not xabc. The directory is ignored.
 */
package app.telemetry;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * A filename filter using a regex pattern against filenames.
 * 
 */
public final class PatternFilenameFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFilenameFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return pattern.matcher(name).matches();
    }
}
