package app.telemetry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs a codec over buffered streams (the file store hands it plain file streams) and flushes what was
 * written. The stream is left open for its owner to close.
 */
public final class SerializerWrapper<T> implements Codec {
    public final Codec codec;
    public final int kind;

    public SerializerWrapper(Codec codec, int kind) {
        this.codec = codec;
        this.kind = kind;
    }

    @Override
    public void write(OutputStream out, Object value) throws IOException {
        BufferedOutputStream buffered = new BufferedOutputStream(out);
        codec.write(buffered, value);
        buffered.flush();
    }

    @Override
    public Object read(InputStream in) throws IOException {
        return codec.read(new BufferedInputStream(in));
    }
}
