package unnamed;

/** Compose stand-in: a text field's EditCommand, one edit that a command applies to the editing buffer's state. */
public interface EditCommand {
    void apply(ComposingState state);
}
