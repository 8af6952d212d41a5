/*
 * An immutable value holding a board's address, name and selected flag, with equality, hashing and
 * toString over all three.
 */
package unnamed;

public final class BoardOption {
    public final String address;
    public final String name;
    public final boolean selected;

    public BoardOption(String address, String name, boolean selected) {
        this.address = address;
        this.name = name;
        this.selected = selected;
    }

    /**
     * Calls equals on this object's address and name, so both must be non-null here.
     */
    public final boolean equals(Object other) {
        return this == other || (other instanceof BoardOption && address.equals(((BoardOption) other).address) && name.equals(((BoardOption) other).name) && selected == ((BoardOption) other).selected);
    }

    public final int hashCode() {
        // The hash starts at address.hashCode() times 31 and mixes in the name through hashWith.
        // The selected flag's hash is then added.
        int hash = Hashes.hashWith(name, address.hashCode() * 31, 31);
        return Boolean.hashCode(selected) + hash;
    }

    public final String toString() {
        return TextUtil.finishWith(StringFormat.concat("BoardOption(address=", address, ", name=", name, ", selected="), selected, ")");
    }
}
