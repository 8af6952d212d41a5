package unnamed;

/**
 * Stand-in: Compose foundation's TextEditType under the name TextEdit (its undo history's TextUndoOperation) uses:
 * what one edit of a text field did, in the real enum's order.
 */
public enum EditType {
    Insert,
    Delete,
    Replace
}
