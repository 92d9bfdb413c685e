package app.telemetry;

/** Makes the codec for a given format version. */
public interface Reader<T> {
    Reader<T> createCodec(int version);
}
