/*
 * Immutable value of creation time, modification time and timescale, with equality, hashing and
 * text over all three fields.
 */
package unnamed;

public final class Mp4Timestamp implements LocationPoint {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) obj;
        return this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale;
    }

    public final int hashCode() {
        // Folds the fields in order from a seed of 17 (527 is 17 * 31), so swapping the creation
        // and modification times gives a different hash.
        int hash = (HashCodes.ofLong(this.creationTime) + 527) * 31;
        int hash2 = (HashCodes.ofLong(this.modificationTime) + hash) * 31;
        return HashCodes.ofLong(this.timescale) + hash2;
    }

    public final String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }

    public Mp4Timestamp(long creationTime, long modificationTime) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        // -1 marks the timescale as not given; equals still compares it, so this instance differs
        // from one with any other timescale.
        this.timescale = -1L;
    }
}
