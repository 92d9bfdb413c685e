package binary;

/**
 * Stand-in: the big-endian int peek that ExoPlayer's PS extractor keeps private (PsBinarySearchSeeker).
 */
public final class Bytes {
    private Bytes() {
    }

    /** The four bytes from position, most significant first. */
    public static int readInt(byte[] data, int position) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
