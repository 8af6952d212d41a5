/*
 * Immutable value holding a board's address, name and meshtastic flag, with equality, hashing and
 * text built from all three fields. Two refs are equal only when address and name match by equals
 * and the flags match; hashCode mixes address and name through Utils.hashString and adds the
 * flag's hash.
 */
package unnamed;

public final class BoardRef {
    public final String address;
    public final String name;
    public final boolean meshtastic;

    public BoardRef(String address, String name, boolean meshtastic) {
        this.address = address;
        this.name = name;
        this.meshtastic = meshtastic;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BoardRef) {
                BoardRef boardRef = (BoardRef) o;
                if (!this.address.equals(boardRef.address) || !this.name.equals(boardRef.name) || this.meshtastic != boardRef.meshtastic) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.meshtastic) + Utils.hashString(this.address.hashCode() * 31, this.name, 31);
    }

    @Override
    public final String toString() {
        return jm2.o(vf1.r("BoardRef(address=", this.address, ", name=", this.name, ", meshtastic="), this.meshtastic, ")");
    }
}
