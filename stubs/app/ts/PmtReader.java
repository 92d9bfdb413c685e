package ts;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

/**
 * Stand-in: TsExtractor's program map table reader (a private inner class there), reduced to the table
 * itself: it records the stream type of each elementary stream PID in the extractor's table, counts the
 * awaited table as read and, outside HLS mode, drops its own reader. Making the stream readers is left out.
 * Written from the PMT section layout of ISO/IEC 13818-1.
 */
public final class PmtReader implements SectionPayloadReader {
    private final TsReader reader;
    private final int pid;
    private final ParsableBitArray bits = new ParsableBitArray(new byte[5]);

    public PmtReader(TsReader reader, int pid) {
        this.reader = reader;
        this.pid = pid;
    }

    @Override
    public void init(TimestampAdjuster adjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
    }

    /** The section from its table id (2) on, without the CRC, as SectionReader hands it over. */
    @Override
    public void consume(ParsableByteArray data) {
        if (data.readUnsignedByte() != 2) {
            return;
        }
        // Section length (2), program number (2), version (1), section numbers (2), PCR PID (2).
        data.skipBytes(9);
        data.readBytes(bits, 2);
        bits.skipBits(4);
        data.skipBytes(bits.readBits(12));
        while (data.bytesLeft() >= 5) {
            data.readBytes(bits, 5);
            int streamType = bits.readBits(8);
            bits.skipBits(3);
            int elementaryPid = bits.readBits(13);
            bits.skipBits(4);
            int infoLength = bits.readBits(12);
            if (infoLength > data.bytesLeft()) {
                break;
            }
            data.skipBytes(infoLength);
            reader.streamTypes.put(elementaryPid, streamType);
        }
        if (reader.remainingPmts > 0) {
            reader.remainingPmts--;
        }
        if (reader.mode != TsReader.MODE_HLS) {
            reader.readers.remove(pid);
        }
    }
}
