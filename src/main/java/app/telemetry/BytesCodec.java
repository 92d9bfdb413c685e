package app.telemetry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A request body as it is: the bytes written out, or all bytes read in. */
public final class BytesCodec implements Codec {
    public BytesCodec(int kind) {
    }

    @Override
    public void write(OutputStream out, Object value) throws IOException {
        DataOutputStream stream = new NoCloseDataOutputStream(this, out);
        stream.write((byte[]) value);
        stream.flush();
    }

    @Override
    public Object read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        IoUtils.copy(new WrappedDataInputStream(this, in), bytes);
        return bytes.toByteArray();
    }
}
