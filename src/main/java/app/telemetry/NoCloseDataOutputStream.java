package app.telemetry;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class NoCloseDataOutputStream extends DataOutputStream {
    public NoCloseDataOutputStream(BytesCodec owner, OutputStream outputStream) {
        super(outputStream);
    }
    /**
     * Does nothing: the wrapped stream is neither flushed nor closed, so callers must flush it
     * themselves.
     */
    @Override
    public final void close() {
    }
}
