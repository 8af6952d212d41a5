/*
 * Lookup key that pairs a string with a map of extras. Two keys match only when both the key and
 * the extras are equal, and hashCode combines the same two parts.
 */
package unnamed;

import java.util.Map;

public final class ExtrasKey {
    public final String key;
    public final Map extras;

    public ExtrasKey(String key, Map extras) {
        this.key = key;
        Map copy = Constraints.copyMap(extras);
        this.extras = copy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ExtrasKey) {
            ExtrasKey that = (ExtrasKey) other;
            return Utils.equalTyped(this.key, that.key) && Utils.equalTyped(this.extras, that.extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the key's hash plus the extras' hash, which matches the fields that
        // equals compares.
        int h = this.key.hashCode();
        h = h * 31 + this.extras.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
