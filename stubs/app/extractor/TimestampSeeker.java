package extractor;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Stand-in: ExoPlayer's BinarySearchSeeker.TimestampSeeker, which is a protected nested interface there (only
 * seekers in the library can implement it): the same two methods, answering the library's public
 * TimestampSearchResult.
 */
public interface TimestampSeeker {
    BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp)
            throws IOException;

    default void onSeekFinished() {
    }
}
