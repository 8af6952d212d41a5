/*
 * Immutable description of a channel to write: slot index, name, key bytes, role and an optional
 * position precision. The constructor derives role and precision from a defaults bit mask, and
 * equality and hashing cover all five stored fields.
 */
package unnamed;

import java.util.Arrays;

public final class ChannelWrite {
    public final int index;
    public final String name;
    public final byte[] psk;
    public final int role;
    public final Integer positionPrecision;

    public ChannelWrite(int index, int defaults, Integer positionPrecision, String name, byte[] psk) {
        // name and psk must be non-null, since getClass throws NullPointerException otherwise.
        // positionPrecision may be null.
        name.getClass();
        psk.getClass();
        // Bit 8 selects role 2, bit 0x10 drops the position precision
        int role = (defaults & 8) != 0 ? 2 : 0;
        // For example, defaults 24 (0x18) yields role 2 and a null precision, while defaults 0
        // yields role 0 and keeps the given precision.
        Integer precision = (defaults & 0x10) != 0 ? null : positionPrecision;
        this.index = index;
        this.name = name;
        this.psk = psk;
        this.role = role;
        this.positionPrecision = precision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChannelWrite) {
                ChannelWrite write = (ChannelWrite)other;
                if (this.index == write.index
                        && Equality.areEqual(this.name, write.name) && Equality.areEqual(this.psk, write.psk)
                        && this.role == write.role && Equality.areEqual(this.positionPrecision, write.positionPrecision)) {
                    return true;
                }

                return false;
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nameHash = Utils.mixString(Integer.hashCode(this.index) * 31, this.name, 31);
        int pskHash = ArrayHashes.mixBytes(this.psk, nameHash, 31);
        int roleHash = Utils.mixInt(this.role, pskHash, 31);
        Integer positionPrecision = this.positionPrecision;
        // A null precision contributes 0, so two writes with null precision still hash alike.
        return roleHash + (positionPrecision == null ? 0 : positionPrecision.hashCode());
    }

    @Override
    public final String toString() {
        // Arrays.toString renders the key bytes element by element instead of the array's identity
        // text.
        String pskText = Arrays.toString(this.psk);
        return "ChannelWrite(index=" + this.index + ", name=" + this.name + ", psk=" + pskText + ", role=" + this.role
                + ", positionPrecision=" + this.positionPrecision + ")";
    }
}
