package ts;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

/**
 * Stand-in: the state of ExoPlayer's TsExtractor that its table readers change, which the library keeps in
 * private fields: the payload reader for each PID, how many program map tables are still awaited, the mode
 * (0 multi-program, 1 single program, 2 HLS), and the stream type found for each elementary stream PID.
 */
public class TsReader {
    public static final int MODE_MULTI_PMT = 0;
    public static final int MODE_SINGLE_PMT = 1;
    public static final int MODE_HLS = 2;

    public final int mode;
    public final SparseArray<TsPayloadReader> readers = new SparseArray<>();
    public final SparseIntArray streamTypes = new SparseIntArray();
    public int remainingPmts;

    public TsReader(int mode) {
        this.mode = mode;
    }
}
