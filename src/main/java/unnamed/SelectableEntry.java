package unnamed;

/** An entry that can be picked by its id (ToggleSelectionTask adds or removes the id from the selection). */
public final class SelectableEntry {
    public String id;
}
