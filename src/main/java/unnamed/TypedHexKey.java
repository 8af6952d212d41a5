/*
 * Key made of a ResourceValueType and an int. Equality needs the exact same class and both fields,
 * the reserved argument is dropped, the hash adds a fixed null term, and toString prints the type
 * and AppUtils.toPaddedHex(value, 8).
 */
package unnamed;

import java.util.Objects;

public final class TypedHexKey {
    public final ResourceValueType type;
    public final int value;

    public TypedHexKey(ResourceValueType type, int value, int reserved) {
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        final TypedHexKey that = (TypedHexKey) o;
        return this.value == that.value && this.type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.value, null);
    }

    @Override
    public String toString() {
        return type + ": " + AppUtils.toPaddedHex(value, 8);
    }
}
