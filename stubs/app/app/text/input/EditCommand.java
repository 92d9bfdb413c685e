package app.text.input;

/** Stand-in: Compose's EditCommand (its buffer's members are internal to Compose): one edit on the buffer. */
public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
