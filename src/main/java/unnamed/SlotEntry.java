/*
 * Mutable record that ties an owner, key and value to a count; the content block is left null by
 * the constructor.
 */
package unnamed;

public final class SlotEntry {
    public ComposableBlock content;
    public final SlotOwner owner;
    public final Object key;
    public final Object value;
    public int count;

    public SlotEntry(SlotOwner owner, int count, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.count = count;
    }
}
