/*
 * Toggles one entry's id in a selection of at most seven ids; invoke() removes an id that is
 * present, adds a new one while fewer than seven are held, and otherwise runs overflowAction.
 */
package unnamed;

public final class ToggleSelectionTask implements fe4 {
    public final SelectableEntry entry;
    public final ExcludedSet selection;
    public final Clock overflowAction;

    public ToggleSelectionTask(SelectableEntry entry, ExcludedSet selection, Clock overflowAction) {
        this.entry = entry;
        this.selection = selection;
        this.overflowAction = overflowAction;
    }

    @Override
    public final Object invoke() {
        String id = this.entry.id;
        // A selected id can always be removed, even when the set is full, so removal is checked
        // before the size limit.
        if (this.selection.contains(id)) {
            this.selection.remove(id);
        } else if (this.selection.size() >= 7) {
            this.overflowAction.invoke();
        } else {
            this.selection.add(id);
        }
        return UnitMarker.INSTANCE;
    }
}
