/*
 * Immutable value record of a sender, a key, a held count and a millisecond figure, with
 * value-based equality, hashing and a readable toString.
 */
package unnamed;

public final class FileProgress {

    public final String from;

    public final String key;

    public final long held;

    public final long ms;

    /**
     * The parameter order is held, ms, from, key, unlike the field order, so positional calls must
     * match it; from is null-checked here, key is not.
     */
    public FileProgress(long held, long ms, String from, String key) {
        // Throws NullPointerException at construction if from is null, so later calls can use
        // from.hashCode() without a check.
        from.getClass();
        this.from = from;
        this.key = key;
        this.held = held;
        this.ms = ms;
    }

    public final String getFrom() {
        return this.from;
    }

    public final long getHeld() {
        return this.held;
    }

    public final String getKey() {
        return this.key;
    }

    public final long getMs() {
        return this.ms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileProgress)) {
            return false;
        }
        FileProgress other = (FileProgress) obj;
        // Two records are equal only when all four fields match; the order of checks does not
        // change the result.
        return Equality.areEqual(this.from, other.from) && this.key.equals(other.key) && this.held == other.held && this.ms == other.ms;
    }

    @Override
    public final int hashCode() {
        // Mixes from, key, held and ms with multiplier 31, so records equal under equals hash
        // alike.
        return Long.hashCode(this.ms) + Hashing.mixLong(this.held, Utils.hashString(this.from.hashCode() * 31, this.key, 31), 31);
    }

    @Override
    public final String toString() {
        return Hashing.appendLongAndClose(Strings.builderOf("FileProgress(from=", this.from, ", key=", this.key, ", held=").append(this.held), ", ms=", this.ms, ")");
    }
}
