/*
 * Immutable value describing a held item by hash, optional key, mime type, plain hash and an
 * animated flag. It has field-by-field equality, a 31-based hash and a labelled text form.
 */
package unnamed;

public final class HeldKey {
    public final String hash;
    public final String key;
    public final String mime;
    public final boolean animated;
    public final String plainHash;

    public HeldKey(String hash, String key, String mime, String plainHash, boolean animated) {
        // hashCode dereferences hash, mime's helper input and plainHash without guards but checks
        // key for null, so key is the one field treated as optional.
        Utils.requireAllNonNull(hash, mime, plainHash);
        this.hash = hash;
        this.key = key;
        this.mime = mime;
        this.animated = animated;
        this.plainHash = plainHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HeldKey)) {
            return false;
        } else {
            HeldKey otherKey = (HeldKey) other;
            if (!Equality.areEqual(this.hash, otherKey.hash)) {
                return false;
            } else if (!Equality.areEqual(this.key, otherKey.key)) {
                return false;
            } else if (!Equality.areEqual(this.mime, otherKey.mime)) {
                return false;
            } else if (this.animated != otherKey.animated) {
                return false;
            } else if (!Equality.areEqual(this.plainHash, otherKey.plainHash)) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts with hash times 31 and adds key's hash, or 0 for a null key. That sum is
        // multiplied by 31 again before the helpers fold in mime and animated with factor 31, and
        // plainHash's hash is added last. The result covers the same five fields that equals
        // compares.
        int hash = this.hash.hashCode() * 31;
        String key = this.key;
        int combined = BitHasher.combine(Utils.hashWithString((hash + (key == null ? 0 : key.hashCode())) * 31, this.mime, 31), 31, this.animated);
        return this.plainHash.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.startBuilder("Held(hash=", this.hash, ", key=", this.key, ", mime=");
        StringBuilders.appendPair(builder, this.mime, ", animated=", this.animated, ", plainHash=");
        return Utils.finishWithString(builder, this.plainHash, ")");
    }
}
