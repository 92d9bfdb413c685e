package request;

/**
 * Stand-in: a type of a library not identified (it appears only in a constructor of a merged class, with no
 * member used), kept as a plain marker type so that kind keeps its constructor.
 */
public interface RequestOptions {
}
