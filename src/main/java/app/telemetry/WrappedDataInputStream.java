package app.telemetry;

import java.io.DataInputStream;
import java.io.InputStream;

public final class WrappedDataInputStream extends DataInputStream {

    public WrappedDataInputStream(BytesCodec serializer, InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Callers can close this wrapper while the underlying stream stays open for its owner to
     * close.
     */
    @Override
    public final void close() {
        // Closing is a no-op; the underlying stream stays open
    }
}
