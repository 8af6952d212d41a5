/*
 * A ChunkPolicy holding a chunk count. Equality and hash code use that integer alone.
 */
package unnamed;

public final class ChunkCount implements ChunkPolicy {
    public final int chunks;

    public ChunkCount(int i) {
        this.chunks = i;
    }

    public final int getChunks() {
        return this.chunks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChunkCount)) {
            return false;
        }
        ChunkCount other = (ChunkCount) obj;
        return this.chunks == other.chunks;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.chunks);
    }

    @Override
    public final String toString() {
        // Renders as, for example, Chunks(chunks=4) for a count of 4.
        return Utils.formatInt(this.chunks, "Chunks(chunks=", ")");
    }
}
