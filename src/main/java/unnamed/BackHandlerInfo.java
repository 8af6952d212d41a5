package unnamed;

/**
 * Pairs an owner with a long key, and two instances are equal only when both parts match.
 */
public final class BackHandlerInfo extends BaseState2 {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BackHandlerInfo) {
                BackHandlerInfo info = (BackHandlerInfo) other;
                // owner must be non-null, because equals and hashCode call its methods directly.
                if (this.owner.equals(info.owner) && this.compositeKey == info.compositeKey) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For example, an owner hash of 1 and a key of 5 give 1 * 31 + 5 = 36.
        int ownerHash = this.owner.hashCode() * 31;
        return Long.hashCode(this.compositeKey) + ownerHash;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
