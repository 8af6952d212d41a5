/*
 * Immutable record of a board: its address, profile version, an optional key and three flags.
 * Equality and hashing cover all six fields, and toString gives a readable form.
 */
package unnamed;

public final class LoraBoardHolder {
    public final int address;
    public final boolean contact;
    public final boolean contested;
    public final boolean direct;
    public final String loraKey;
    /**
     * Read through the public field; no getter is defined for it.
     */
    public final long profileVersion;

    public LoraBoardHolder(int address, long profileVersion, String loraKey, boolean direct, boolean contact, boolean contested) {
        this.address = address;
        this.direct = direct;
        this.profileVersion = profileVersion;
        this.loraKey = loraKey;
        this.contact = contact;
        this.contested = contested;
    }

    public final int getAddress() {
        return this.address;
    }

    public final boolean getContact() {
        return this.contact;
    }

    public final boolean getContested() {
        return this.contested;
    }

    public final boolean getDirect() {
        return this.direct;
    }

    public final String getLoraKey() {
        return this.loraKey;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LoraBoardHolder)) {
                return false;
            }
            LoraBoardHolder other = (LoraBoardHolder) obj;
            // Any single differing field makes two holders unequal; loraKey is compared with
            // Equality.areEqual.
            if (this.address != other.address || this.direct != other.direct || this.profileVersion != other.profileVersion || !Equality.areEqual(this.loraKey, other.loraKey) || this.contact != other.contact || this.contested != other.contested) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds fields in the order address, direct, profileVersion, loraKey, contact,
        // contested, multiplying by 31 between steps through the BitHasher and Hashing helpers.
        int addressHash = Integer.hashCode(this.address) * 31;
        boolean direct = this.direct;
        int directHash = BitHasher.hashBoolean(addressHash, 31, direct);
        long profileVersion = this.profileVersion;
        int versionHash = Hashing.hashLong(profileVersion, directHash, 31);
        String loraKey = this.loraKey;
        // A null loraKey adds 0 to the hash.
        int contactHash = BitHasher.hashBoolean((versionHash + (loraKey == null ? 0 : loraKey.hashCode())) * 31, 31, this.contact);
        return Boolean.hashCode(this.contested) + contactHash;
    }

    public final String toString() {
        // The address is shown through Addresses.format rather than as a raw int. profileVersion,
        // loraKey and the last two flags are appended after it.
        StringBuilder sb = BitHasher.builderOf("LoraBoardHolder(addr=", Addresses.format(this.address), ", direct=", ", profileVersion=", this.direct);
        sb.append(this.profileVersion);
        sb.append(", loraKey=");
        sb.append(this.loraKey);
        BitHasher.appendFlags(sb, ", contact=", this.contact, ", contested=", this.contested);
        return sb.append(")").toString();
    }
}
