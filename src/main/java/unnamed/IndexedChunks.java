/*
 * Read-only list iterator over one of two sources. For a ChunkArray, each element is an iterator
 * over one chunk; for an ImmutableListBase, each element is the list's item at that index.
 */
package unnamed;

public final class IndexedChunks extends ReadOnlyListIterator<Object> {
    public final byte kind;
    public final Iterable source;

    public IndexedChunks(ChunkArray chunkArray, int i) {
        super(i, 0);
        this.kind = 0;
        this.source = chunkArray;
    }

    public IndexedChunks(ImmutableListBase immutableListBase, int i) {
        super(immutableListBase.size(), i);
        this.kind = 1;
        this.source = immutableListBase;
    }

    @Override // unnamed.ReadOnlyListIterator
    public final Object elementAt(int i) {
        switch (this.kind) {
            case 0:
                return ((ChunkArray) this.source).chunks[i].iterator();
            default:
                return ((ImmutableListBase) this.source).get(i);
        }
    }
}
