package app.text;

import java.util.List;

/**
 * Stand-in: Compose's AnnotatedString as its text input uses it. The real class is built from Java only through
 * Kotlin's synthetic default-argument constructors, which javac cannot call; only the text is kept here (the
 * style lists are always null at the callers).
 */
public final class AnnotatedString {
    public static final AnnotatedString EMPTY = new AnnotatedString("", null, null, 6);

    public final String text;

    /** defaults marks the arguments left to their defaults, as Kotlin's constructor takes them. */
    public AnnotatedString(String text, List spanStyles, List paragraphStyles, int defaults) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
