/*
 * Holds one chunk: its index, its payload array as given, and whether it is last.
 */
package unnamed;

public final class ChunkData {
    public final int index;
    public final boolean last;
    public final byte[] payload;

    public ChunkData(int i, byte[] bArr, boolean z) {
        this.index = i;
        this.payload = bArr;
        this.last = z;
    }
}
