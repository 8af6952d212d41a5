/*
 * Mutable handle over an ItemList, starting from its default instance. It appends items, and clone
 * returns a builder copy.
 */
package unnamed;

public final class ItemListHolder extends AbstractHandle implements MessageSource {
    public ItemListHolder() {
        super(ItemList.defaultInstance());
    }

    public final void add(ByteStringValue value) {
        // Makes the wrapped instance writable before appending to it.
        this.ensureMutable();
        ((ItemList) this.instance).addItem(value);
    }

    @Override
    public final Object clone() {
        return this.copyBuilder();
    }

    @Override
    public final MessageBase getDefaultMessage() {
        return this.defaultInstance;
    }
}
