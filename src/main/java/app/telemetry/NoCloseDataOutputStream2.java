package app.telemetry;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * The extra constructor arguments are not stored; only out is wrapped. Callers must flush and
 * close out themselves.
 */
public final class NoCloseDataOutputStream2 extends DataOutputStream {
    public NoCloseDataOutputStream2(StageCallback owner, OutputStream out) {
        super(out);
    }

    public NoCloseDataOutputStream2(BytesCodec fileReportHandler, OutputStream out) {
        super(out);
    }

    // Leaves the underlying stream open.
    @Override
    public final void close() {
    }
}
