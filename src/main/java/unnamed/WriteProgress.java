/*
 * Immutable progress record for a write identified by key, holding done and total counts. equals
 * compares all three fields and hashCode combines the same three, so equal records hash alike.
 * toString renders Writing(key=..., done=..., total=...).
 */
package unnamed;

public final class WriteProgress implements ProgressRecord {
    public final String key;
    public final long done;
    public final long total;

    public WriteProgress(String key, long done, long total) {
        this.key = key;
        this.done = done;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof WriteProgress)) {
                WriteProgress progress = (WriteProgress) other;
                if (this.key.equals(progress.key) && this.done == progress.done && this.total == progress.total) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key's hash times 31 is mixed with done by Hashing.addHash, and the hash of total is
        // then added.
        int hash = this.key.hashCode() * 31;
        int mixed = Hashing.addHash(this.done, hash, 31);
        return Long.hashCode(this.total) + mixed;
    }

    public final String toString() {
        return Hashing.appendLongAndClose(Strings.concatWithLong(this.done, "Writing(key=", this.key, ", done="), ", total=", this.total, ")");
    }
}
