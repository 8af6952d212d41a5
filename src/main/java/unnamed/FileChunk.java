/*
 * Immutable holder for one numbered piece of a keyed byte payload: a key string, an index and the
 * bytes.
 */
package unnamed;

public final class FileChunk {

    public final int index;

    public final String key;

    public final byte[] data;

    public FileChunk(String key, int index, byte[] data) {
        this.index = index;
        this.key = key;
        this.data = data;
    }

    /**
     * Returns the stored array itself, so writes through it change this chunk.
     */
    public final byte[] getData() {
        return this.data;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getIndex() {
        return this.index;
    }
}
