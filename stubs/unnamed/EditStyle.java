package unnamed;

/**
 * Stand-in: the class into which R8 merged Compose foundation's saver of undo operations (TextUndoOperation.Saver,
 * kind 7 in TextEdit) with other lambdas; nothing in this version saves through it, so it holds only its kind.
 */
public final class EditStyle {
    public final byte kind;

    public EditStyle(byte kind) {
        this.kind = kind;
    }
}
