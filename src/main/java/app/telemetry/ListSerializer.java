/*
 * Writes a list as an int count followed by each item in the element codec's format, and reads it
 * back in the same order.
 */
package app.telemetry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** A list: its size, then each element in the element codec's format. */
public final class ListSerializer implements Codec {
    public final String name;
    public final int version;
    public final Codec element;

    public ListSerializer(String name, int version, Codec element) {
        this.name = name;
        this.version = version;
        this.element = element;
    }

    @Override
    public void write(OutputStream out, Object value) throws IOException {
        List list = (List) value;
        // The element codec writes to this same stream, so its bytes follow the count directly;
        // the final flush is passed on to out.
        DataOutputStream stream = new DataOutputStream(out);
        stream.writeInt(list.size());
        for (Object item : list) {
            this.element.write(stream, item);
        }
        stream.flush();
    }

    @Override
    public Object read(InputStream in) throws IOException {
        DataInputStream stream = new DataInputStream(in);
        // The count comes first: bytes 00 00 00 02 followed by two elements give a list of size 2,
        // and an empty list is just those four bytes with a count of zero.
        int size = stream.readInt();
        List<Object> list = new ArrayList<>();
        // A negative count skips the loop and gives an empty list; a stream shorter than four
        // bytes fails at readInt with EOFException.
        for (int i = 0; i < size; i++) {
            list.add(this.element.read(stream));
        }
        return list;
    }
}
