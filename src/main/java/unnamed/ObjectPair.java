/*
 * Immutable pair of two objects, either of which may be null, that compares and hashes element by
 * element.
 */
package unnamed;

public final class ObjectPair {

    public final Object first;

    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Needs the exact same class rather than instanceof. Each slot is equal when both values
        // are null or when this side's equals accepts the other.
        if (ObjectPair.class != obj.getClass()) {
            return false;
        }
        ObjectPair pair = (ObjectPair) obj;
        Object obj2 = this.first;
        if (obj2 == null) {
            if (pair.first != null) {
                return false;
            }
        } else if (!obj2.equals(pair.first)) {
            return false;
        }
        Object obj3 = this.second;
        if (obj3 == null) {
            if (pair.second != null) {
                return false;
            }
        } else if (!obj3.equals(pair.second)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        // Computes 31 * (31 + h1) + h2 with 0 for null, so two nulls give 961; equal pairs hash
        // alike when the elements' hashCode agrees with their equals.
        int hashCode = (31 + (this.first == null ? 0 : this.first.hashCode())) * 31;
        if (this.second != null) {
            i = this.second.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }
}
