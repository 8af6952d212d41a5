/*
 * Value object for a picker holding an optional address, a bonded list and a showAll flag, with
 * equality, hashing and text built from all three fields.
 */
package unnamed;

import java.util.List;

public final class PickerState {
    public final String address;
    public final List bonded;
    public final boolean showAll;

    public PickerState(String address, List bonded, boolean show) {

        this.address = address;
        this.bonded = bonded;
        this.showAll = show;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PickerState) {
                // address may be null and is compared through Equality.areEqual, while bonded is
                // dereferenced directly and must not be null.
                if (Equality.areEqual(this.address, ((PickerState) other).address)) {
                    if (this.bonded.equals(((PickerState) other).bonded)) {
                        if (this.showAll == ((PickerState) other).showAll) {
                            return true;
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // A null address seeds the hash with 0 * 31 = 0; showAll then adds 1231 when true or 1237
        // when false.
        int addressHash = (this.address == null ? 0 : this.address.hashCode()) * 0x1F;
        int combined = Hashing.mixHash(this.bonded, addressHash, 0x1F);
        return Boolean.hashCode(this.showAll) + combined;
    }

    public final String toString() {
        return Hashing.finishString(new StringBuilder("Picker(address=").append(this.address).append(", bonded=").
                append(this.bonded).append(", showAll="), this.showAll, ")");
    }
}
