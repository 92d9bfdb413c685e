package media;

/**
 * Stand-in: the scan buffer of ExoPlayer's PS timestamp seeker. The library's ParsableByteArray keeps its
 * array, position and limit private; the seeker reads them directly, so this cursor holds them as fields.
 * Multi-byte reads are big-endian.
 */
public final class ByteCursor {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Makes room for length bytes (keeping the array when it is large enough) and rewinds. */
    public void reset(int length) {
        if (data.length < length) {
            data = new byte[length];
        }
        position = 0;
        limit = length;
    }

    /** Reads from the given array, all of it, from the start. */
    public void resetTo(byte[] bytes) {
        data = bytes;
        position = 0;
        limit = bytes.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skip(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
