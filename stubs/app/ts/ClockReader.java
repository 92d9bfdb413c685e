package ts;

import com.google.android.exoplayer2.C;

import media.ByteCursor;

/**
 * Stand-in: reading the system clock reference of an MPEG program stream pack header, which ExoPlayer keeps in
 * a package-private class (PsDurationReader). The cursor stands just after the pack start code and is left
 * where it was. Written from the pack header layout of ISO/IEC 13818-1 (MPEG-2).
 */
public final class ClockReader {
    /** No clock reference. */
    public static final long NONE = C.TIME_UNSET;

    private ClockReader() {
    }

    /**
     * The 33-bit 90 kHz clock base, or NONE when fewer than 6 bytes are left or the header is not an MPEG-2
     * one (leading bits 01 and the four marker bits set).
     */
    public static long readClockReference(ByteCursor data) {
        if (data.bytesLeft() < 6) {
            return NONE;
        }
        long bits = 0;
        for (int i = 0; i < 6; i++) {
            bits = bits << 8 | (data.data[data.position + i] & 0xFF);
        }
        // 48 bits: 01, base[32..30], marker, base[29..15], marker, base[14..0], marker, extension(9), marker.
        if ((bits >>> 46) != 1 || (bits >>> 42 & 1) == 0 || (bits >>> 26 & 1) == 0 || (bits >>> 10 & 1) == 0
                || (bits & 1) == 0) {
            return NONE;
        }
        long high = bits >>> 43 & 0x7;
        long middle = bits >>> 27 & 0x7FFF;
        long low = bits >>> 11 & 0x7FFF;
        return high << 30 | middle << 15 | low;
    }
}
