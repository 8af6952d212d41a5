package unnamed;

/** A row of the photo_refusals table: a photo hash refused from a holder, with its size. */
public final class HashSizeRow {
    public final String hash;
    public final String holder;
    public final long size;

    public HashSizeRow(String hash, String holder, long size) {
        this.hash = hash;
        this.holder = holder;
        this.size = size;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getHolder() {
        return this.holder;
    }

    public final long getSize() {
        return this.size;
    }
}
