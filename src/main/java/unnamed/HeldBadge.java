/*
 * Holds a badge as key and value byte arrays, turns it into a protocol BadgeEntry, and compares
 * and hashes by array content.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.BadgeEntry;

import java.util.Arrays;

public final class HeldBadge {
    public final byte[] keyBytes;
    public final byte[] valueBytes;

    public HeldBadge(byte[] keyBytes, byte[] valueBytes) {
        // getClass() throws NullPointerException for a null value array only; keyBytes may be
        // null, and equals and hashCode accept that.
        valueBytes.getClass();
        this.keyBytes = keyBytes;
        this.valueBytes = valueBytes;
    }

    public final BadgeEntry toBadgeEntry() {
        return new BadgeEntry(this.keyBytes, this.valueBytes);
    }

    /**
     * Returns the held array itself, so writes through it change this badge's equality and hash.
     */
    public final byte[] getValueBytes() {
        return this.valueBytes;
    }

    public final byte[] getKeyBytes() {
        return this.keyBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HeldBadge)) {
            return false;
        }
        HeldBadge heldBadge = (HeldBadge) obj;
        return Arrays.equals(this.keyBytes, heldBadge.keyBytes) && Arrays.equals(this.valueBytes, heldBadge.valueBytes);
    }

    @Override
    public final int hashCode() {
        byte[] bArr = this.keyBytes;
        // A null array counts as 0: key null and value {} give 0*31 + Arrays.hashCode({}) = 0 + 1
        // = 1.
        int iHashCode = (bArr != null ? Arrays.hashCode(bArr) : 0) * 31;
        byte[] bArr2 = this.valueBytes;
        return iHashCode + (bArr2 != null ? Arrays.hashCode(bArr2) : 0);
    }

    @Override
    public final String toString() {
        return "HeldBadge(…)";
    }
}
