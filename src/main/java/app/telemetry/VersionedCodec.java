package app.telemetry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A stored value with its format version in front: the version as an int, then the value as the inner codec
 * writes it. Reading a different version fails, so the store drops a file of another format.
 */
public final class VersionedCodec implements Codec {
    public final String name;
    public final int version;
    public final Codec codec;

    public VersionedCodec(String name, int version, Codec codec) {
        this.name = name;
        this.version = version;
        this.codec = codec;
    }

    @Override
    public void write(OutputStream out, Object value) throws IOException {
        DataOutputStream stream = new DataOutputStream(out);
        stream.writeInt(version);
        stream.flush();
        codec.write(out, value);
    }

    @Override
    public Object read(InputStream in) throws IOException {
        int found = new DataInputStream(in).readInt();
        if (found != version) {
            throw new IOException("Unexpected version " + found + " of " + name + ", expected " + version);
        }
        return codec.read(in);
    }
}
