/*
 * DataOutputStream whose close does nothing, not even a flush, so code that closes it can keep
 * writing to the wrapped stream; both constructors ignore their owner argument.
 */
package app.telemetry;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class NoCloseDataOutputStream extends DataOutputStream {
    public NoCloseDataOutputStream(BytesCodec owner, OutputStream outputStream) {
        super(outputStream);
    }

    public NoCloseDataOutputStream(StageCallback owner, OutputStream out) {
        super(out);
    }
    @Override
    public final void close() {
        // Leaves the underlying stream open.
    }
}
