package app.text.input;

import app.text.AnnotatedString;
import app.text.TextRange;

/**
 * Stand-in: Compose's TextFieldValue, built from Java only through Kotlin's synthetic constructors: the text,
 * the selection (packed as TextRange.of) and the composing region or null.
 */
public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(AnnotatedString text, long selection, TextRange composition, Object marker) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
