/*
 * Stores a DataBlock as a four-byte big-endian length followed by its raw bytes. read undoes write
 * exactly, and createCodec makes a fresh reader for the version asked for.
 */
package app.telemetry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The block file format: the data's length, then the data. */
public final class PayloadReader implements Reader<DataBlock>, Codec {
    public final int version;

    public PayloadReader(int version, int kind) {
        this.version = version;
    }

    @Override
    public Reader<DataBlock> createCodec(int version) {
        return new PayloadReader(version, 1);
    }

    @Override
    public void write(OutputStream out, Object value) throws IOException {
        byte[] data = ((DataBlock) value).data;
        DataOutputStream stream = new DataOutputStream(out);
        stream.writeInt(data.length);
        stream.write(data);
        // The flush pushes the bytes through to the caller's stream, which stays open for its
        // owner to close.
        stream.flush();
    }

    @Override
    public Object read(InputStream in) throws IOException {
        DataInputStream stream = new DataInputStream(in);
        byte[] data = new byte[stream.readInt()];
        // readFully blocks until all the bytes named by the length prefix have arrived, and throws
        // EOFException if the stream ends first.
        stream.readFully(data);
        return new DataBlock(data);
    }
}
