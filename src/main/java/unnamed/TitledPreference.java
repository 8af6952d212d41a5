/*
 * A node whose title is the text at the line index held in `lineIdNode`. When a source name is set
 * but no title resolves, it takes its line id from the first lookup result of its owner. That
 * update runs both from `setSourceName` and from `onUpdate`. It counts as valid when it has
 * neither a source name nor a title, or when it is locked.
 */
package unnamed;

public final class TitledPreference extends SourceLineNode {

    @Override
    public final boolean isValid() {
        boolean z;

        // Having only one of a source name and a title makes the node invalid unless it is locked.
        z = getSourceName() == null && getTitle() == null;
        return z || this.locked;
    }

    @Override
    public final void onUpdate() {
        ListElement lookup;

        if (getSourceName() != null && getTitle() == null &&
                (lookup = findOwner()) != null) {
            // Uses the result of lookup(0, ""); nothing changes when no owner is found.
            setLineId(lookup.lookup(0, "").lineId);
        }
    }

    @Override
    public final void setSourceName(String sourceName) {
        ListElement lookup;

        // The new name is stored before the check below, so the check sees the updated value.
        super.setSourceName(sourceName);
        if (sourceName != null && getTitle() == null &&
                (lookup = findOwner()) != null) {
            setLineId(lookup.lookup(0, "").lineId);
        }
    }

    public final String getTitle() {
        // Returns null when no node exists at the stored index, and `toString` then falls back to
        // the parent's text.
        TextNode node = getNodeAt(lineIdNode.value);
        if (node != null) {
            return node.getValue();
        }
        return null;
    }

    @Override
    public final String toString() {
        String title = getTitle();
        return title != null ? title : super.toString();
    }

    public TitledPreference() {
        super(9, 1);

        // An extra int child is added right after the parent constructor runs; then the name id is
        // set to 0.
        addChild(new IntBuffer(false));
        setNameId(0);
    }
}
