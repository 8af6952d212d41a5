/*
 * Stores a parent spec, two path builders, a group and an index, and exposes the group, the index
 * and the parent spec through the base entry's accessors.
 */
package unnamed;

public final class CompositeEntry extends EntryBase {
    public final ByteString2 group;
    /**
     * Boxed, so it may be null; getIndexValue returns it as it is.
     */
    public final Integer index;
    public final CompositeSpec parentEntry;
    public final PathBuilder first;
    public final PathBuilder second;

    public CompositeEntry(CompositeSpec parentEntry, PathBuilder first, PathBuilder second, ByteString2 group, Integer index) {
        this.parentEntry = parentEntry;
        this.first = first;
        this.second = second;
        this.group = group;
        this.index = index;
    }

    @Override
    public final ByteString2 getGroup() {
        return this.group;
    }

    @Override
    public final Integer getIndexValue() {
        return this.index;
    }

    @Override
    public final Record getSource() {
        // The parent spec is returned as the entry's source record.
        return this.parentEntry;
    }
}
