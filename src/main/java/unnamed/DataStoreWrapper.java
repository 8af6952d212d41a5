/*
 * A builder over a default DataStore message: build returns the held message, clone returns
 * copy(), and writeEntry calls ensureBuilt before it writes bytes into the target.
 */
package unnamed;

public final class DataStoreWrapper extends BaseBuilder implements Buildable {
    public DataStoreWrapper() {
        super(DataStore.createDefault());
    }

    @Override
    public final ProtoMessage build() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

    public final void writeEntry(ByteStringBuilder bytes) {
        this.ensureBuilt();
        ((DataStore)this.target).write(bytes);
    }
}
