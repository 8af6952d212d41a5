/*
 * Immutable snapshot of one shortcut: its id, the live, pinned and enabled flags, and an optional
 * fingerprint. Equality, hashing and text cover all five fields.
 */
package unnamed;

public final class ShortcutState {
    public final String id;
    public final boolean live;
    public final boolean pinned;
    public final boolean enabled;
    /**
     * fingerprint may be null; id may not, since equals and hashCode call methods on it.
     */
    public final String fingerprint;

    public ShortcutState(String id, boolean live, boolean pinned, boolean enabled, String fingerprint) {
        this.id = id;
        this.live = live;
        this.pinned = pinned;
        this.enabled = enabled;
        this.fingerprint = fingerprint;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShortcutState)) return false;
        ShortcutState other = (ShortcutState) o;
        // Compares id first, then the three flags, then fingerprint through je5.A, stopping at the
        // first mismatch.
        if (!this.id.equals(other.id)) return false;
        if (this.live != other.live) return false;
        if (this.pinned != other.pinned) return false;
        if (this.enabled != other.enabled) return false;
        return je5.A(this.fingerprint, other.fingerprint);
    }

    /**
     * Starts from id.hashCode()*31 and folds each flag in through BitHasher.mixBoolean; a null
     * fingerprint adds 0.
     */
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        int liveBit = BitHasher.mixBoolean(hash, 31, this.live);
        int pinnedBit = BitHasher.mixBoolean(liveBit, 31, this.pinned);
        int enabledBit = BitHasher.mixBoolean(pinnedBit, 31, this.enabled);
        String fingerprint = this.fingerprint;
        return enabledBit + (fingerprint == null ? 0 : fingerprint.hashCode());
    }

    public final String toString() {
        // The BitHasher and Utils helpers put the text together, ending with the fingerprint and
        // ")".
        StringBuilder builder = BitHasher.startBuilder("ShortcutState(id=", this.id, ", live=", ", pinned=", this.live);
        BitHasher.appendBooleans(builder, this.pinned, ", enabled=", this.enabled, ", fingerprint=");
        return Utils.finishWithTwo(builder, this.fingerprint, ")");
    }
}
