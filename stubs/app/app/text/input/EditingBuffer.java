package app.text.input;

import app.text.AnnotatedString;
import app.text.TextRange;

/**
 * Stand-in: Compose's EditingBuffer, whose selection and composition are internal to Compose: the text being
 * edited, the selection, and the composing region (-1 when there is none). Replacing a range moves the cursor
 * after the new text and ends the composition.
 */
public final class EditingBuffer {
    private final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(AnnotatedString text, long selection, Object marker) {
        this.text = new StringBuilder(text.text);
        setSelection(TextRange.start(selection), TextRange.end(selection));
    }

    public void replace(int start, int end, String newText) {
        text.replace(start, end, newText);
        selectionStart = selectionEnd = start + newText.length();
        compositionStart = compositionEnd = -1;
    }

    public void setSelection(int start, int end) {
        selectionStart = Math.max(0, Math.min(start, text.length()));
        selectionEnd = Math.max(0, Math.min(end, text.length()));
    }

    public void setComposition(int start, int end) {
        compositionStart = start;
        compositionEnd = end;
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
