/*
 * Immutable holder for a single byte type code set at construction.
 */
package unnamed;

public final class TypeTag {

    public final byte type;

    public TypeTag(byte type) {
        this.type = type;
    }
}
