package unnamed;

// Kotlin layer: Kotlin's IndexedValue (final) under the name SchemaDescriptor reads an element's index and value by.
public final class IndexedEntry {
    public final int index;
    public final Object value;

    public IndexedEntry(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
