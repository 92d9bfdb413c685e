/*
 * Writes a Label as its text and reads one back the same way, one entry per call on a shared
 * stream.
 */
package app.telemetry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** One index entry (a Label) in the index files. */
public final class IndexLoader implements Codec {
    public final Object store;

    public IndexLoader(Object store) {
        this.store = store;
    }

    public IndexLoader(Object store, int version) {
        this.store = store;
    }

    @Override
    public void write(OutputStream out, Object value) throws IOException {
        // writeUTF puts a two-byte length before the text, so read takes back exactly one entry;
        // text longer than 65535 encoded bytes makes it throw.
        new DataOutputStream(out).writeUTF(((Label) value).text);
    }

    @Override
    public Object read(InputStream in) throws IOException {
        // Throws EOFException when the stream ends before a whole entry.
        return new Label(new DataInputStream(in).readUTF());
    }
}
