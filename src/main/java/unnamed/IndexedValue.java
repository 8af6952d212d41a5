/*
 * Immutable pair of an int index and a value of any type, with equality, hashing and toString all
 * based on both fields.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    /**
     * Two instances are equal only when their indexes match and Objects2.equal accepts their
     * values; objects of any other type are never equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IndexedValue)) return false;
        IndexedValue indexedValue = (IndexedValue)obj;
        if (this.index != indexedValue.index) return false;
        if (!Objects2.equal(this.value, indexedValue.value)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the index plus the value's hash, with a null value counting as 0;
        // for example, index 2 with a value hashing to 5 gives 67.
        int i = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return i + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        int i = this.index;
        Object obj = this.value;
        StringBuilder sb = new StringBuilder("IndexedValue(index=");
        sb.append(i);
        sb.append(", value=");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
